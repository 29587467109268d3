package com.seldatix.frame.common.setting.serversetting;

/**
 * Attribute set shared by the component element. All four attributes are required, so after
 * unmarshalling a valid document none of them is absent.
 */
public interface ComponentType {
    
    /**
     * 
     * Gets the value of the classname property.
     * <dl>
     *  <dt>Description of this property:</dt>
     *  <dd>
     *    <br><b>&lt;attribute name="classname" type="string" required="true" /&gt;</b>
     *<br/>classname이 클래스 패스에서 로딩가능해야 한다.
     *  </dd>
     * </dl>
     * <br>
     * 
     * <br><br>
     * @return
     *     possible object is {@link java.lang.String }
     *     
     */
    String getClassname();

    /**
     * 
     * Sets the value of the classname property.
     * <dl>
     *  <dt>Description of this property:</dt>
     *  <dd>
     *    <br><b>&lt;attribute name="classname" type="string" required="true" /&gt;</b>
     *<br/>classname이 클래스 패스에서 로딩가능해야 한다.
     *  </dd>
     * </dl>
     * <br>
     * 
     * 
     * 
     * @param value
     *     allowed object is {@link java.lang.String }
     *     
     */
    void setClassname(String value);

    /**
     * 
     * Gets the value of the description property.
     * <dl>
     *  <dt>Description of this property:</dt>
     *  <dd>
     *    <br><b>&lt;attribute name="description" type="string" required="true" /&gt;</b>
     *<br/>컴포넌트 설명
     *<br/>
     *  </dd>
     * </dl>
     * <br>
     * 
     * <br><br>
     * @return
     *     possible object is {@link java.lang.String }
     *     
     */
    String getDescription();

    /**
     * 
     * Sets the value of the description property.
     * <dl>
     *  <dt>Description of this property:</dt>
     *  <dd>
     *    <br><b>&lt;attribute name="description" type="string" required="true" /&gt;</b>
     *<br/>컴포넌트 설명
     *<br/>
     *  </dd>
     * </dl>
     * <br>
     * 
     * 
     * 
     * @param value
     *     allowed object is {@link java.lang.String }
     *     
     */
    void setDescription(String value);

    /**
     * 
     * Gets the value of the name property.
     * <dl>
     *  <dt>Description of this property:</dt>
     *  <dd>
     *    <br><b>&lt;attribute name="name" type="string" required="true" /&gt;</b>
     *<br/>name은 총신환경에 사용할 컴포넌트에 대한 참조 key값이다.
     *<br/>
     *  </dd>
     * </dl>
     * <br>
     * 
     * <br><br>
     * @return
     *     possible object is {@link java.lang.String }
     *     
     */
    String getName();

    /**
     * 
     * Sets the value of the name property.
     * <dl>
     *  <dt>Description of this property:</dt>
     *  <dd>
     *    <br><b>&lt;attribute name="name" type="string" required="true" /&gt;</b>
     *<br/>name은 총신환경에 사용할 컴포넌트에 대한 참조 key값이다.
     *<br/>
     *  </dd>
     * </dl>
     * <br>
     * 
     * 
     * 
     * @param value
     *     allowed object is {@link java.lang.String }
     *     
     */
    void setName(String value);

    /**
     * 
     * Gets the value of the settingImporterClassname property.
     * <dl>
     *  <dt>Description of this property:</dt>
     *  <dd>
     *    <br><b>&lt;attribute name="settingImporterClassname" type="string" required="true" /&gt;</b>
     *<br/>extendedSetting태그를 읽어서 해당 컴포넌트의 설정값으로 만들어주는 클래스.
     *<br/>
     *  </dd>
     * </dl>
     * <br>
     * 
     * <br><br>
     * @return
     *     possible object is {@link java.lang.String }
     *     
     */
    String getSettingImporterClassname();

    /**
     * 
     * Sets the value of the settingImporterClassname property.
     * <dl>
     *  <dt>Description of this property:</dt>
     *  <dd>
     *    <br><b>&lt;attribute name="settingImporterClassname" type="string" required="true" /&gt;</b>
     *<br/>extendedSetting태그를 읽어서 해당 컴포넌트의 설정값으로 만들어주는 클래스.
     *<br/>
     *  </dd>
     * </dl>
     * <br>
     * 
     * 
     * 
     * @param value
     *     allowed object is {@link java.lang.String }
     *     
     */
    void setSettingImporterClassname(String value);

}
