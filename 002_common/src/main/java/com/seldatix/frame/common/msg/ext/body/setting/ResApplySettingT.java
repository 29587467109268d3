/*
 * Reply to a settings apply, holding a success flag, an error text and a map of per-server
 * exceptions in a wrapped Message that is written and read as a whole through Transmitable.writeTo
 * and readFrom. The exception map is converted on the first getExceptions call and cached in a
 * volatile field. Synchronized methods guard both that conversion and the stream calls.
 */
package com.seldatix.frame.common.msg.ext.body.setting;

import com.seldatix.frame.util.msg.Message;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.type.ArrayT;
import com.seldatix.frame.util.msg.type.MapT;
import com.seldatix.frame.util.msg.type.StringT;
import com.seldatix.frame.util.msg.type.ThrowableT;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ResApplySettingT extends Transmitable {
	Message message = null;
	/**
	 * ex) [success (boolean), errorMessage(String), exceptions(Map of Exception)] 
	 */
	
	volatile Map exceptions = null;
	/**
	 * Leaves message null, so deserialize has to run before any getter is used.
	 */
	public ResApplySettingT() {
		super();
	}
	
	public ResApplySettingT(boolean success, String errorMessage, MapT exceptions) {
		message = new Message(3);
		
		message.setBoolean(0, success);
		message.setString(1, errorMessage);
		message.set(2, exceptions);
	}

	/**
	 * Converts the MapT's own backing map in place. Each ArrayT of transmitables is turned into
	 * throwables and stored again under the plain String server name, and that same map is then
	 * cached.
	 */
	public synchronized Map getExceptions() {
		if (exceptions == null) {
			MapT mapT = (MapT) message.get(2);
			Map map = mapT.value_;
			Set entrys = map.entrySet();
			// The loop runs over a copy of the entry set, so adding String keys with put does not
			// disturb the iteration.
			Iterator iter = new ArrayList(entrys).iterator();
			while(iter.hasNext()) {
				Map.Entry entry = (Map.Entry)iter.next();
				StringT serverName = (StringT)entry.getKey();
				ArrayT array = (ArrayT)entry.getValue();
				Transmitable [] transmitables = array.value;
				map.put(serverName.value, ThrowableT.convert(ThrowableT.convert(transmitables)));
			}
			exceptions = map;
		}
		return exceptions;
	}

	public boolean isSuccess() {
		return message.getBoolean(0);
	}

	public String getErrorMessage() {
		return message.getString(1);
	}

	@Override
	public synchronized void deserialize(InputStream in) throws IOException {
		message = (Message) Transmitable.readFrom(in);
	}

	@Override
	public Transmitable getInstance() {
		return new ResApplySettingT();
	}

	@Override
	public boolean isNull() {
		return false;
	}

	@Override
	public synchronized void serialize(OutputStream out) throws IOException {
		Transmitable.writeTo(message, out);
	}
	
}
