/*
 * Manages the log setting object held by SettingHandler: it builds or loads that object, reads and
 * writes the retention and upload periods of its server, error and job sections, and parses
 * whitespace and use keywords. Sections are reached by method name through reflection, so any
 * object with the matching getter or setter fits. A section's positive retention period wins over
 * the top-level one. readFromFile falls back to a new, saved default setting when loading fails.
 */
package com.seldatix.frame.common.setting.manager;

import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.setting.log.ErrorLogSetting;
import com.seldatix.frame.common.setting.log.ErrorLogSettingType;
import com.seldatix.frame.common.setting.log.JobLogSetting;
import com.seldatix.frame.common.setting.log.JobLogSettingType;
import com.seldatix.frame.common.setting.log.LogSetting;
import com.seldatix.frame.common.setting.log.LogSettingType;
import com.seldatix.frame.common.setting.log.ObjectFactory;
import com.seldatix.frame.common.setting.log.ServerLogSetting;
import com.seldatix.frame.common.setting.log.ServerLogSettingType;
import com.seldatix.frame.util.msg.Transmitable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;

import javax.xml.bind.JAXBException;

public class LogSettingManager extends SettingHandler {

	public static final String PACKAGE_NAME = "com.seldatix.frame.common.setting.log";

	/**
	 * Whitespace keywords as int codes; parse ignores case and maps null or any unknown word to
	 * CONDENSE, so it never throws.
	 */
	public static final class Whitespace {
		public final static int CONDENSE = 0;
		public final static int REMOVE = 1;
		public final static int KEEP = 2;
		public static final String CONDENSE_EXP = "condense";
		public static final String REMOVE_EXP = "remove";
		public static final String KEEP_EXP = "keep";
		public final static int DEFAULT = CONDENSE;

		public static int parse(String whitespace) {
			if (CONDENSE_EXP.equalsIgnoreCase(whitespace)) {
				return CONDENSE;
			}
			if (REMOVE_EXP.equalsIgnoreCase(whitespace)) {
				return REMOVE;
			}
			if (KEEP_EXP.equalsIgnoreCase(whitespace)) {
				return KEEP;
			}
			return CONDENSE;
		}
	}

	/**
	 * Use keywords as int codes; parse ignores case but, unlike Whitespace.parse, throws a
	 * ParseException carrying the word and offset 0 for null or unknown text.
	 */
	public static class Use {
		public final static int FORCE = 0;
		public final static int TRUE = 1;
		public final static int FALSE = 2;
		static final String FORCE_EXP = "force";
		static final String TRUE_EXP = "true";
		static final String FALSE_EXP = "false";

		public static int parse(String use) throws ParseException {
			if (FORCE_EXP.equalsIgnoreCase(use)) {
				return FORCE;
			}
			if (TRUE_EXP.equalsIgnoreCase(use)) {
				return TRUE;
			}
			if (FALSE_EXP.equalsIgnoreCase(use)) {
				return FALSE;
			}
			throw new ParseException(use, 0);
		}

		/**
		 * Parses and then tests, so "Force" and "TRUE" give true, "false" gives false, and "yes"
		 * throws ParseException.
		 */
		public static boolean isUse(String value) throws ParseException {
			return isUse(parse(value));
		}
		/**
		 * FORCE and TRUE count as in use; FALSE and any other int, such as 7, do not.
		 */
		public static boolean isUse(int value){
			if(FORCE == value || TRUE == value) return true;
			else return false;
		}
	}

	/**
	 * Static JAXB factory shared by the create method.
	 */
	private static ObjectFactory OF = new ObjectFactory();

	/**
	 * Builds an empty LogSetting with its three sections and wraps it; a JAXBException from the
	 * factory becomes an IRException.
	 */
	public static LogSettingManager create(String prefix, String fileName) throws IRException {
		try {
			LogSetting settingObj = OF.createLogSetting();
			// the three level settings are required by the schema, so save() needs them
			settingObj.setServerLogSetting(OF.createServerLogSetting());
			settingObj.setErrorLogSetting(OF.createErrorLogSetting());
			settingObj.setJobLogSetting(OF.createJobLogSetting());
			return new LogSettingManager(prefix, fileName, settingObj);
		} catch (JAXBException e) {
			throw new IRException(IRException.ERROR, "JAXBException is occurred during create LogSettingManager", e);
		}
	}

	/**
	 * These three static readers pick the matching section and defer to
	 * getLevelOneDataRetentionPeriod; a null setting throws NullPointerException.
	 */
	public static int getErrorLogDataRetentionPeriod(LogSettingType setting) {
		ErrorLogSettingType errorLogSetting = setting.getErrorLogSetting();
		return getLevelOneDataRetentionPeriod(setting, errorLogSetting);
	}

	public static int getJobLogDataRetentionPeriod(LogSettingType setting) {
		JobLogSettingType jobLogSetting = setting.getJobLogSetting();
		return getLevelOneDataRetentionPeriod(setting, jobLogSetting);
	}

	public static int getServerLogDataRetentionPeriod(LogSettingType setting) {
		ServerLogSettingType serverLogSetting = setting.getServerLogSetting();
		return getLevelOneDataRetentionPeriod(setting, serverLogSetting);
	}

	/**
	 * Tries to load through the two-argument constructor; on IRException it builds defaults with
	 * create and saves them, so a failed load yields a saved default setting. An IRException
	 * thrown by save itself still propagates.
	 */
	public static LogSettingManager readFromFile(String prefix, String fileName) throws IRException {
		try {
			LogSettingManager setting = new LogSettingManager(prefix, fileName);
			return setting;
		} catch (IRException e) {
			LogSettingManager setting = LogSettingManager.create(prefix, fileName);
			setting.save();
			return setting;
		}
	}

	public static LogSettingManager readFromObject(Object settingObj) {
		return readFromObject(null, settingObj, null);
	}

	public static LogSettingManager readFromObject(String prefix, Object settingObj, String fileName) {
		return new LogSettingManager(prefix, fileName, settingObj);
	}

	/**
	 * The section period wins when it is positive; otherwise the top-level period is used when
	 * that is positive. Examples: section 0 and top 30 give 30; section 7 gives 7; a null section
	 * goes straight to the top-level check; section 0 and top 0 give 0.
	 */
	private static int getLevelOneDataRetentionPeriod(LogSettingType setting, Object innerSetting) {
		int candidate = 0;
		try {
			if (innerSetting != null) {
				// The method is found by name with no parameters, so the three unrelated section
				// types share one path. Any reflection failure is printed, skips the top-level
				// check and returns 0.
				Method method = innerSetting.getClass().getMethod("getDataRetentionPeriod", null);
				candidate = ((Integer) method.invoke(innerSetting, null)).intValue();
				if (candidate > 0) {
					return candidate;
				}
			}
			if (setting.getDataRetentionPeriod() > 0) {
				candidate = setting.getDataRetentionPeriod();
				return candidate;
			}
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		return -candidate;
	}

	/**
	 * Public no-argument constructor, used by getInstance.
	 */
	public LogSettingManager() {
	}

	/**
	 * Constructor.<BR>
	 * It initializes with setting file.
	 */
	private LogSettingManager(String prefix, String fileName) throws IRException {
		super(prefix, fileName);
	}

	/**
	 * Constructor. It initializes with the given setting object.
	 */
	private LogSettingManager(String prefix, String fileName, Object settingObj) {
		super(prefix, fileName, settingObj);
	}

	/**
	 * Instance readers cast the held object to LogSetting and reuse the static lookups.
	 */
	public int getErrorLogDataRetentionPeriod() {
		LogSetting setting = (LogSetting) this.getSettingObject();
		return getErrorLogDataRetentionPeriod(setting);
	}

	/**
	 * Casts to ErrorLogSetting; a section of another class throws ClassCastException.
	 */
	public ErrorLogSetting getErrorLogSetting() {
		return (ErrorLogSetting) this.getLogSetting().getErrorLogSetting();
	}

	/**
	 * Returns a new empty manager, not a copy of this one.
	 */
	@Override
	public Transmitable getInstance() {
		return new LogSettingManager();
	}

	public int getJobLogDataRetentionPeriod() {
		LogSetting setting = (LogSetting) this.getSettingObject();
		return getJobLogDataRetentionPeriod(setting);
	}

	public JobLogSetting getJobLogSetting() {
		return (JobLogSetting) this.getLogSetting().getJobLogSetting();
	}

	public LogSetting getLogSetting() {
		return (LogSetting) this.getSettingObject();
	}

	@Override
	public String getPackageName() {
		return PACKAGE_NAME;
	}

	public int getServerLogDataRetentionPeriod() {
		LogSetting setting = (LogSetting) this.getSettingObject();
		return getServerLogDataRetentionPeriod(setting);
	}

	public ServerLogSetting getServerLogSetting() {
		return (ServerLogSetting) this.getLogSetting().getServerLogSetting();
	}

	/**
	 * Reads getUploadPeriod() by reflection from any object that has it as a public method; every
	 * reflection failure is rethrown wrapped in a RuntimeException.
	 */
	public int getUploadPeriod(Object object) {
		try {
			Method method = object.getClass().getMethod("getUploadPeriod", null);
			Integer period = ((Integer) method.invoke(object, null));
			return period.intValue();
		} catch (SecurityException e) {
			throw new RuntimeException(e);
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		} catch (IllegalArgumentException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Rejects negative values before reflection; 0 is accepted, and a section value of 0 makes the
	 * getters fall back to the top-level period.
	 */
	public void setDataRetentionPeriod(Object object, int period) {
		if (period < 0) {
			throw new IllegalArgumentException("The period should not be negative.");
		}
		try {
			// Matches only a public setDataRetentionPeriod(int); a setter taking Integer is not
			// found and ends as a RuntimeException.
			Method method = object.getClass().getMethod("setDataRetentionPeriod", new Class[] { int.class });
			method.invoke(object, new Object[] { new Integer(period) });
		} catch (SecurityException e) {
			throw new RuntimeException(e);
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		} catch (IllegalArgumentException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * These three write to the sections returned by the typed getters; a null section fails in
	 * getClass() with a NullPointerException, which is not caught.
	 */
	public void setErrorLogDataRetentionPeriod(int period) {
		setDataRetentionPeriod(this.getErrorLogSetting(), period);
	}

	public void setJobLogDataRetentionPeriod(int period) {
		setDataRetentionPeriod(this.getJobLogSetting(), period);
	}

	public void setServerLogDataRetentionPeriod(int period) {
		setDataRetentionPeriod(this.getServerLogSetting(), period);
	}

	public void setUploadPeriod(Object object, int period) {
		if (period < 0) {
			throw new IllegalArgumentException("The period should not be negative.");
		}
		// Accepts a multiple of 60 when the period is at least 60, or a divisor of 60 when it is
		// below 60. Examples: 120 and 15 pass; 90 fails because 90 % 60 is 30, and 7 fails because
		// 60 % 7 is 4.
		if ((period < 60 || period % 60 != 0) && (period >= 60 || 60 % period != 0)) {
			throw new IllegalArgumentException(
					"The greatest common divisor between the period and 60 should be a minimum value between the period and 60.");
		}
		try {
			Method method = object.getClass().getMethod("setUploadPeriod", new Class[] { int.class });
			method.invoke(object, new Object[] { new Integer(period) });
		} catch (SecurityException e) {
			throw new RuntimeException(e);
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		} catch (IllegalArgumentException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Accepts null or the three keywords in exact lowercase, which is stricter than
	 * Whitespace.parse because that ignores case.
	 */
	private boolean isValidWhitespace(String ws) {
		if (ws == null || "keep".equals(ws) || "condense".equals(ws) || "remove".equals(ws)) {
			return true;
		}
		return false;
	}
}
