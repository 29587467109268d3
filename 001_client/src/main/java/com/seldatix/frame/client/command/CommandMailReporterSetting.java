/*
 * Client calls for the mail reporter setting, sent through an AdminServerClient that is either
 * passed in or opened from an ip and port. Modify and test each have three overloads that feed
 * into one another. The field-by-field form builds a MailReporterSetting through the JAXB
 * ObjectFactory, the object form converts it with MailReporterSettingManager.readFromObject, and
 * the manager form sends the request. Applying is a separate call that stores the server's
 * exception map for getExceptions.
 */
package com.seldatix.frame.client.command;

import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.msg.ext.body.setting.ResApplySettingT;
import com.seldatix.frame.common.setting.mailreporter.MailReporterSetting;
import com.seldatix.frame.common.setting.mailreporter.ObjectFactory;
import com.seldatix.frame.common.setting.manager.MailReporterSettingManager;
import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.msg.external.ExtResponse;
import com.seldatix.frame.util.msg.type.XmlT;

import java.util.Collections;
import java.util.Map;

import javax.xml.bind.JAXBException;

public class CommandMailReporterSetting
{
	private Map exceptions = Collections.EMPTY_MAP;
	private final String userid;
	private final AdminServerClient client;
	
	/**
	 * Opens a new AdminServerClient for the given address; an IRException from opening it reaches
	 * the caller unchanged.
	 */
	public CommandMailReporterSetting(String ip, int port, String userid) throws IRException
	{
		client = new AdminServerClient(ip, port);
		this.userid = userid;
	}
	
	public CommandMailReporterSetting(AdminServerClient client, String userid)
	{
		this.client    = client;
		this.userid    = userid;
	}
	
	public MailReporterSetting getSetting() throws IRException
	{
		ExtRequest request = new ExtRequest("com.seldatix.frame.server.msg.management.setting.ExtMessageGetMailReporterSetting");
		ExtResponse response;
		try
		{
			response = client.invoke(request);
			// The reply data must be an XmlT wrapping a MailReporterSetting, because both casts
			// depend on the server answering this message with that type.
			XmlT xmlT = (XmlT)response.getData();
			MailReporterSetting mailReporterSetting = (MailReporterSetting)xmlT.getSettingObject();
			return mailReporterSetting;
		}
		catch (IRException e)
		{
			throw new IRException(IRException.ERROR, "An Error is occurred during getting mailreporter setting: ", e);
		}
	}
	
	public boolean modifySetting(
			boolean auth, String hostname, String username, String password, String from, String personal, String to, boolean useMailReport
			) throws IRException
	{
		ObjectFactory OF = new ObjectFactory();
		MailReporterSetting mailReporterSetting = null;
		try
		{
			mailReporterSetting = OF.createMailReporterSetting();
		}
		catch (JAXBException e)
		{
			e.printStackTrace();
		}
		
		// All eight arguments are copied onto the new object, including the password, which then
		// travels to the server inside the request.
		mailReporterSetting.setAuth(auth);
		mailReporterSetting.setHostname(hostname);
		mailReporterSetting.setUsername(username);
		mailReporterSetting.setPassword(password);
		mailReporterSetting.setFrom(from);
		mailReporterSetting.setPersonal(personal);
		mailReporterSetting.setTo(to);
		mailReporterSetting.setUseMailReport(useMailReport);
		
		return modifySetting(mailReporterSetting);
	}
	
	public boolean modifySetting(MailReporterSetting mailReporterSetting) throws IRException
	{
		try
		{
			// readFromObject turns the JAXB object into the manager form that the request carries,
			// and its IRException is rewrapped with a message.
			return modifySetting(MailReporterSettingManager.readFromObject(mailReporterSetting));
		}
		catch (IRException e)
		{
			throw new IRException(IRException.ERROR, "An Error is occurred during modifyinging MailReporter setting: ", e);
		}
	}
	
	public boolean modifySetting(MailReporterSettingManager mailReporterSettingManager) throws IRException
	{
		// The manager is the request body. Success means a non-null response with an error code of
		// zero or more, and no other part of the response is read.
		ExtRequest request = new ExtRequest("com.seldatix.frame.server.msg.management.setting.ExtMessageModifyMailReportSetting", mailReporterSettingManager);
		ExtResponse response = client.invoke(request);
		
		if(response != null && response.getErrorCode() >= 0)
			return true;
		
		return false;
	}
	
	/**
	 * Builds the same object as the field-by-field modifySetting, but sends it to the test message
	 * instead of the modify message.
	 */
	public boolean testMailReport(
			boolean auth, String hostname, String username, String password, String from, String personal, String to, boolean useMailReport
			) throws IRException
	{
		ObjectFactory OF = new ObjectFactory();
		MailReporterSetting mailReporterSetting = null;
		try
		{
			mailReporterSetting = OF.createMailReporterSetting();
		}
		catch (JAXBException e)
		{
			e.printStackTrace();
		}
	
		mailReporterSetting.setAuth(auth);
		mailReporterSetting.setHostname(hostname);
		mailReporterSetting.setUsername(username);
		mailReporterSetting.setPassword(password);
		mailReporterSetting.setFrom(from);
		mailReporterSetting.setPersonal(personal);
		mailReporterSetting.setTo(to);
		mailReporterSetting.setUseMailReport(useMailReport);
		
		return testMailReport(mailReporterSetting);
	}

	public boolean testMailReport(MailReporterSetting mailReporterSetting) throws IRException
	{
		try
		{
			return testMailReport(MailReporterSettingManager.readFromObject(mailReporterSetting));
		}
		catch (IRException e)
		{
			throw new IRException(IRException.ERROR, "An Error is occurred during modifyinging MailReporter setting: ", e);
		}
	}
	
	/**
	 * Uses the same success rule as modifySetting and ignores the response data.
	 */
	public boolean testMailReport(MailReporterSettingManager mailReporterSettingManager) throws IRException
	{
		ExtRequest request = new ExtRequest("com.seldatix.frame.server.msg.management.setting.ExtMessageTestMailReportSetting", mailReporterSettingManager);
		ExtResponse response = client.invoke(request);
		
		if(response != null && response.getErrorCode() >= 0)
			return true;
		
		return false;
	}
	
	public boolean applySetting() throws IRException
	{
		// Cleared first, so an apply that fails or errors leaves an empty map rather than the
		// previous result.
		exceptions = Collections.EMPTY_MAP;
		
		ExtRequest request = new ExtRequest("com.seldatix.frame.server.msg.management.setting.ExtMessageApplyMailReporter");
		ExtResponse response = client.invoke(request);
		
		// Returns the server's isSuccess flag only when data is present; in every other case the
		// result is false and the map stays empty.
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
