package com.seldatix.frame.common.setting.mailreporter;

/**
 * Java content class for anonymous complex type.
 */
public interface MailReporterSettingType {

    /**
     * Gets the value of the personal property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String}
     */
    java.lang.String getPersonal();

    /**
     * Sets the value of the personal property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String}
     */
    void setPersonal(java.lang.String value);

    /**
     * Gets the value of the username property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String}
     */
    java.lang.String getUsername();

    /**
     * Sets the value of the username property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String}
     */
    void setUsername(java.lang.String value);

    /**
     * Gets the value of the auth property.
     * 
     */
    boolean isAuth();

    /**
     * Sets the value of the auth property.
     * 
     */
    void setAuth(boolean value);

    /**
     * Gets the value of the hostname property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String}
     */
    java.lang.String getHostname();

    /**
     * Sets the value of the hostname property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String}
     */
    void setHostname(java.lang.String value);

    /**
     * Gets the value of the useMailReport property.
     * 
     */
    boolean isUseMailReport();

    /**
     * Sets the value of the useMailReport property.
     * 
     */
    void setUseMailReport(boolean value);

    /**
     * Gets the value of the from property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String}
     */
    java.lang.String getFrom();

    /**
     * Sets the value of the from property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String}
     */
    void setFrom(java.lang.String value);

    /**
     * Gets the value of the to property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String}
     */
    java.lang.String getTo();

    /**
     * Sets the value of the to property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String}
     */
    void setTo(java.lang.String value);

    /**
     * Gets the value of the password property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String}
     */
    java.lang.String getPassword();

    /**
     * Sets the value of the password property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String}
     */
    void setPassword(java.lang.String value);

}
