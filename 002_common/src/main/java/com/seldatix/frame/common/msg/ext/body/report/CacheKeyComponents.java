/*
 * Bundles a class, a Constraint and a long time value into a three-field Message. Serialization is
 * handed straight to that message, so the getters read fields 0, 1 and 2 by position whether the
 * object was constructed or deserialized.
 */
package com.seldatix.frame.common.msg.ext.body.report;

import com.seldatix.frame.common.database.report.cache.Constraint;
import com.seldatix.frame.util.msg.Message;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.type.LongT;
import com.seldatix.frame.util.msg.type.SerializableT;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CacheKeyComponents extends Transmitable {
	
	Message message;
	
	public CacheKeyComponents(Class clazz, Constraint constraint, long timeOf) {
		message = new Message(3);
		message.set(0, new SerializableT(clazz));
		message.set(1, new SerializableT(constraint));
		message.set(2, new LongT(timeOf));
	}
	
	/**
	 * Starts with an empty zero-field message, so deserialize should run before any getter reads
	 * fields 0 to 2.
	 */
	public CacheKeyComponents() {
		message = new Message(0);
	}
	
	@Override
	public void deserialize(InputStream in) throws IOException {
		message.deserialize(in);
	}

	@Override
	public Transmitable getInstance() {
		return new CacheKeyComponents();
	}

	@Override
	public boolean isNull() {
		return false;
	}

	@Override
	public void serialize(OutputStream out) throws IOException {
		message.serialize(out);
	}
	
	public Class getClazz() {
		// The class and the constraint are stored wrapped in SerializableT, so each is read back
		// by casting to SerializableT and then casting its value to the original type.
		return (Class)((SerializableT)message.get(0)).getValue();
	}

	public Constraint getConstraint() {
		return (Constraint)((SerializableT)message.get(1)).getValue();
	}

	public long getTime() {
		return message.getLong(2);
	}

}
