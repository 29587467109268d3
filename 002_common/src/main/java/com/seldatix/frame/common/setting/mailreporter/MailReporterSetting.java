package com.seldatix.frame.common.setting.mailreporter;

/**
 * Java content class for mailReporterSetting element declaration.
 */
public interface MailReporterSetting
    extends javax.xml.bind.Element, com.seldatix.frame.common.setting.mailreporter.MailReporterSettingType
{

}
