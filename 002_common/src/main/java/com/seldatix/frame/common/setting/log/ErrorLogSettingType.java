/*
 * Contract for an error-log setting that holds one int retention period.
 */
package com.seldatix.frame.common.setting.log;

public interface ErrorLogSettingType {


    public int getDataRetentionPeriod();

    /**
     * @see #getDataRetentionPeriod
     */
    public void setDataRetentionPeriod(int value);

}
