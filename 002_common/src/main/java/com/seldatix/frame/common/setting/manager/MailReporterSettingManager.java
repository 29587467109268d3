/*
 * Wraps the mail-reporter setting object in SettingHandler. It builds an empty setting through the
 * JAXB factory, wraps a given object, loads from a prefix and file name, and updates all mail
 * fields at once. Object-based construction falls back to a new empty setting when the
 * SettingHandler constructor throws IRException.
 */
package com.seldatix.frame.common.setting.manager;

import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.setting.mailreporter.MailReporterSetting;
import com.seldatix.frame.common.setting.mailreporter.ObjectFactory;
import com.seldatix.frame.util.msg.Transmitable;

import javax.xml.bind.JAXBException;

public class MailReporterSettingManager extends SettingHandler {
	/**
	 * Static JAXB factory used by create for empty settings.
	 */
	private static ObjectFactory OF = new ObjectFactory();

	/**
	 * parameter 무 생성자
	 */
	public MailReporterSettingManager() {
	}
	/**
	 * prefix와 fileName으로 setting 파일을 읽어들이는 생성자
	 */
	public MailReporterSettingManager(String prefix, String fileName)
			throws IRException {
		super(prefix, fileName);
	}
	/**
	 * Setting 객체로 직접 생성하는 생성자(생성 후 저장 하려면 save()호출)
	 */
	public MailReporterSettingManager(String prefix, String fileName,
			Object settingObject) throws IRException {
		super(prefix, fileName, settingObject);
	}
	/**
	 * 주어진 Setting 객체로 생성한다. 생성에 실패하면 prefix/fileName에 대한
	 * 새로운 Setting 객체로 생성한다.
	 */
	public static MailReporterSettingManager readFromObject(String prefix,
			String fileName, Object settingObject) throws IRException {
		try {
			return new MailReporterSettingManager(prefix, fileName,
					settingObject);
		} catch (IRException e) {
			// The fallback drops settingObject but keeps the prefix and file name.
			return MailReporterSettingManager.create(prefix, fileName);
		}
	}
	public static MailReporterSettingManager readFromObject(Object settingObject)
			throws IRException {
		return readFromObject(null, null, settingObject);
	}
	/**
	 * A JAXBException from the factory becomes an IRException naming prefix/fileName, for example
	 * "null/null" when called from create().
	 */
	public static MailReporterSettingManager create(String prefix,
			String fileName) throws IRException {
		try {
			MailReporterSetting settingObj = OF
					.createMailReporterSetting();
			return new MailReporterSettingManager(prefix, fileName,
					settingObj);
		} catch (JAXBException e) {
			throw new IRException(IRException.ERROR,
					"JAXBException is occurred during createing setting object : "
							+ prefix + "/" + fileName + ".", e);
		}
	}
	public static MailReporterSettingManager create() throws IRException {
		return create(null, null);
	}
	public String getPackageName() {
		return "com.seldatix.frame.common.setting.mailreporter";
	}
	public Transmitable getInstance() {
		return new MailReporterSettingManager();
	}
	/**
	 * Casts the held object; since readFromObject accepts any Object, another type throws
	 * ClassCastException here.
	 */
	public MailReporterSetting getSetting() {
		return (MailReporterSetting) this.getSettingObject();
	}
	public void modifySetting(boolean auth, String hostname, String username,
			String password, String from, String personal, String to,
			boolean useMailReport) throws IRException {
		MailReporterSetting setting = this.getSetting();
		// Fields are changed in place and nothing is saved here; a null setting throws IRException
		// before any field changes.
		if (setting != null) {
			setting.setAuth(auth);
			setting.setHostname(hostname);
			setting.setUsername(username);
			setting.setPassword(password);
			setting.setFrom(from);
			setting.setPersonal(personal);
			setting.setTo(to);
			setting.setUseMailReport(useMailReport);
		} else {
			throw new IRException(IRException.ERROR,
					"Cannot modify MailReporterSetting : setting does not exists.");
		}
	}
}
