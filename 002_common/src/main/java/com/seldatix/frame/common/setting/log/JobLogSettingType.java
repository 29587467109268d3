/*
 * Contract for a job-log setting that holds one int retention period.
 */
package com.seldatix.frame.common.setting.log;

public interface JobLogSettingType {


    public int getDataRetentionPeriod();

    /**
     * @see #getDataRetentionPeriod
     */
    public void setDataRetentionPeriod(int value);

}
