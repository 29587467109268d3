/*
 * Client-side calls for the server's log setting. Each method builds an ExtRequest naming a server
 * message class, sends it through the shared AdminServerClient, and counts an error code of zero
 * or more as success. applySetting keeps the per-item exceptions the server reports, and
 * getExceptions exposes them until the next apply.
 */
package com.seldatix.frame.client.command;

import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.msg.ext.body.setting.ResApplySettingT;
import com.seldatix.frame.common.setting.manager.LogSettingManager;
import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.msg.external.ExtResponse;

import java.util.Collections;
import java.util.Map;

public class CommandLogSetting
{
	/**
	 * Starts as the immutable empty map and is reset to it at the start of each apply, so callers
	 * only see the latest apply's exceptions.
	 */
	private Map exceptions = Collections.EMPTY_MAP;
	private final AdminServerClient client;

	public CommandLogSetting(AdminServerClient client)
	{
		this.client = client;
	}
	
	public LogSettingManager getSettingManager() throws IRException
	{
		ExtRequest request = new ExtRequest("com.seldatix.frame.server.msg.management.setting.ExtMessageGetLogSetting");
		ExtResponse response = client.invoke(request);
		if(response.getErrorCode() >= 0)
		{
			return (LogSettingManager)response.getData();
		}
		
		// A negative error code gives null rather than an exception.
		return null;
	}
	
	public boolean modifySetting(LogSettingManager data) throws IRException
	{
		if(data == null)
			throw new NullPointerException();
		
		ExtRequest request = new ExtRequest("com.seldatix.frame.server.msg.management.setting.ExtMessageModifyLogSetting", data);
		ExtResponse response = client.invoke(request);
		
		if(response != null && response.getErrorCode() >= 0)
			return true;
		
		return false;
	}
	
	public boolean applySetting() throws IRException
	{
		exceptions = Collections.EMPTY_MAP;
		
		ExtRequest request = new ExtRequest("com.seldatix.frame.server.msg.management.setting.ExtMessageApplyLogSetting");
		ExtResponse response = client.invoke(request);
		
		// Returns the server's isSuccess flag only when the response carries data; a null
		// response, a negative code or missing data all give false.
		if(response != null && response.getErrorCode() >= 0 && response.getData() != null)
		{
			ResApplySettingT data = (ResApplySettingT)response.getData();
			exceptions = data.getExceptions();
			return data.isSuccess();
		}
		
		return false;
	}

	public Map getExceptions()
	{
		return exceptions;
	}
}
