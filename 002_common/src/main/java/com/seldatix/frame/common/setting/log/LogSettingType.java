/*
 * Top-level log configuration: its own int retention period plus one nested setting each for job,
 * error and server logs. The nested getters and setters use the Type interfaces, so either an
 * element such as JobLogSetting or a plain JobLogSettingType fits.
 */
package com.seldatix.frame.common.setting.log;

public interface LogSettingType {


    public JobLogSettingType getJobLogSetting();

    /**
     * @see #getJobLogSetting
     */
    public void setJobLogSetting(JobLogSettingType value);

    public int getDataRetentionPeriod();

    /**
     * @see #getDataRetentionPeriod
     */
    public void setDataRetentionPeriod(int value);

    public ErrorLogSettingType getErrorLogSetting();

    /**
     * @see #getErrorLogSetting
     */
    public void setErrorLogSetting(ErrorLogSettingType value);

    public ServerLogSettingType getServerLogSetting();

    /**
     * @see #getServerLogSetting
     */
    public void setServerLogSetting(ServerLogSettingType value);

}
