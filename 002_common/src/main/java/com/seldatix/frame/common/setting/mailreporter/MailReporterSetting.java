package com.seldatix.frame.common.setting.mailreporter;

/**
 * Java content class for mailReporterSetting element declaration.
 * <p>The following schema fragment specifies the expected content contained within this java content object.
 * <p>
 * <pre>
 * &lt;element name="mailReporterSetting">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;attribute name="auth" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *         &lt;attribute name="from" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *         &lt;attribute name="hostname" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *         &lt;attribute name="password" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *         &lt;attribute name="personal" type="{http://www.w3.org/2001/XMLSchema}string" default="Seldatix Error Reporter" />
 *         &lt;attribute name="to" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *         &lt;attribute name="useMailReport" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *         &lt;attribute name="username" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * &lt;/element>
 * </pre>
 * 
 */
public interface MailReporterSetting
    extends javax.xml.bind.Element, com.seldatix.frame.common.setting.mailreporter.MailReporterSettingType
{

}
