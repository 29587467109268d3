package com.seldatix.frame.common.setting.serversetting;

import java.util.List;

/**
 * Content of the serverSetting element. The nested interfaces each carry one group of required
 * attributes. Unsigned schema types are held in signed Java fields: unsignedInt is held in an int
 * and unsignedLong in a long, so values above Integer.MAX_VALUE or Long.MAX_VALUE do not fit the
 * field. unsignedByte values from 0 to 255 fit in an int. getComponent returns a list of Component
 * objects.
 */
public interface ServerSettingType {
    
    /**
     * 
     * Gets the value of the threadPoolSetting property.
     * <dl>
     *  <dt>Description of this property:</dt>
     *  <dd>
     *<br/>thread pool에 대한 설정을 나타낸다.
     *  </dd>
     * </dl>
     * <br>
     * 
     * @return
     *     possible object is {@link com.seldatix.frame.common.setting.serversetting.ServerSettingType.ThreadPoolSettingType }
     *     
     */
    ServerSettingType.ThreadPoolSettingType getThreadPoolSetting();

    /**
     * 
     * Sets the value of the threadPoolSetting property.
     * <dl>
     *  <dt>Description of this property:</dt>
     *  <dd>
     *<br/>thread pool에 대한 설정을 나타낸다.
     *  </dd>
     * </dl>
     * <br>
     * 
     * 
     * @param value
     *     allowed object is {@link com.seldatix.frame.common.setting.serversetting.ServerSettingType.ThreadPoolSettingType }
     *     
     */
    void setThreadPoolSetting(ServerSettingType.ThreadPoolSettingType value);

    /**
     * 
     * Gets the value of the threadSetting property.
     * 
     * @return
     *     possible object is {@link com.seldatix.frame.common.setting.serversetting.ServerSettingType.ThreadSettingType }
     *     
     */
    ServerSettingType.ThreadSettingType getThreadSetting();

    /**
     * 
     * Sets the value of the threadSetting property.
     * 
     * @param value
     *     allowed object is {@link com.seldatix.frame.common.setting.serversetting.ServerSettingType.ThreadSettingType }
     *     
     */
    void setThreadSetting(ServerSettingType.ThreadSettingType value);

    /**
     * 
     * Gets the value of the networkSetting property.
     * 
     * @return
     *     possible object is {@link com.seldatix.frame.common.setting.serversetting.ServerSettingType.NetworkSettingType }
     *     
     */
    ServerSettingType.NetworkSettingType getNetworkSetting();

    /**
     * 
     * Sets the value of the networkSetting property.
     * 
     * @param value
     *     allowed object is {@link com.seldatix.frame.common.setting.serversetting.ServerSettingType.NetworkSettingType }
     *     
     */
    void setNetworkSetting(ServerSettingType.NetworkSettingType value);

    /**
     * 
     * Gets the list of the component property.
     * <p>
     * Each object in this list is a {@link com.seldatix.frame.common.setting.serversetting.Component }.
     * 
     * @return
     *     the component list.
     */
    List getComponent();

    /**
     * 
     * Gets the value of the basic property.
     * <dl>
     *  <dt>Description of this property:</dt>
     *  <dd>
     *    <br><b>Basic Attribute를 정의</b>
     *  </dd>
     * </dl>
     * <br>
     * 
     * <br><br>
     * @return
     *     possible object is {@link com.seldatix.frame.common.setting.serversetting.ServerSettingType.BasicType }
     *     
     */
    ServerSettingType.BasicType getBasic();

    /**
     * 
     * Sets the value of the basic property.
     * <dl>
     *  <dt>Description of this property:</dt>
     *  <dd>
     *    <br><b>Basic Attribute를 정의</b>
     *  </dd>
     * </dl>
     * <br>
     * 
     * 
     * 
     * @param value
     *     allowed object is {@link com.seldatix.frame.common.setting.serversetting.ServerSettingType.BasicType }
     *     
     */
    void setBasic(ServerSettingType.BasicType value);

    /**
     * 
     * <dl>
     *  <dt>Implementation class for this interface:</dt>
     *  <dd>{@link com.seldatix.frame.common.setting.serversetting.impl.ServerSettingTypeImpl.BasicTypeImpl}</dd>
     * </dl>
     */
    interface BasicType {
        
        /**
         * 
         * Gets the value of the description property.
         * <dl>
         *  <dt>Description of this property:</dt>
         *  <dd>
         *    <br><b>&lt;attribute name="description" type="string" required="true"/&gt;</b>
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
         *    <br><b>&lt;attribute name="description" type="string" required="true"/&gt;</b>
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
    
    }

    /**
     * 
     * <dl>
     *  <dt>Implementation class for this interface:</dt>
     *  <dd>{@link com.seldatix.frame.common.setting.serversetting.impl.ServerSettingTypeImpl.ThreadPoolSettingTypeImpl}</dd>
     * </dl>
     */
    interface ThreadPoolSettingType {
        
        /**
         * 
         * Gets the value of the maxSize property.
         * <dl>
         *  <dt>Description of this property:</dt>
         *  <dd>
         *    <br><b>&lt;attribute name="maxSize" type="unsignedInt" required="true" /&gt;</b>
         *<br/>thread pool에서 유지할 스레드 풀의 최대 크기</br/>
         *  </dd>
         * </dl>
         * <br>
         * 
         * <br><br>
         * @return
         *     the max size.
         *     
         */
        int getMaxSize();
    
        /**
         * 
         * Sets the value of the maxSize property.
         * <dl>
         *  <dt>Description of this property:</dt>
         *  <dd>
         *    <br><b>&lt;attribute name="maxSize" type="unsignedInt" required="true" /&gt;</b>
         *<br/>thread pool에서 유지할 스레드 풀의 최대 크기</br/>
         *  </dd>
         * </dl>
         * <br>
         * 
         * 
         * 
         * @param value
         *     the max size.
         *     
         */
        void setMaxSize(int value);
    
        /**
         * 
         * Gets the value of the keepAliveTime property.
         * <dl>
         *  <dt>Description of this property:</dt>
         *  <dd>
         *    <br><b>&lt;attribute name="keepAliveTime" type="long" required="true" /&gt;</b>
         *<br/>스레드가 살아있는채로 유지할 시간</br/>
         *  </dd>
         * </dl>
         * <br>
         * 
         * <br><br>
         * @return
         *     the keep alive time.
         *     
         */
        long getKeepAliveTime();
    
        /**
         * 
         * Sets the value of the keepAliveTime property.
         * <dl>
         *  <dt>Description of this property:</dt>
         *  <dd>
         *    <br><b>&lt;attribute name="keepAliveTime" type="long" required="true" /&gt;</b>
         *<br/>스레드가 살아있는채로 유지할 시간</br/>
         *  </dd>
         * </dl>
         * <br>
         * 
         * 
         * 
         * @param value
         *     the keep alive time.
         *     
         */
        void setKeepAliveTime(long value);
    
        /**
         * 
         * Gets the value of the minSize property.
         * <dl>
         *  <dt>Description of this property:</dt>
         *  <dd>
         *    <br><b>&lt;attribute name="minSize" type="unsignedInt" required="true" /&gt;</b>
         *<br/>스레드 풀에서 유지할 최소 스레드의 개수.</br/>
         *  </dd>
         * </dl>
         * <br>
         * 
         * <br><br>
         * @return
         *     the min size.
         *     
         */
        int getMinSize();
    
        /**
         * 
         * Sets the value of the minSize property.
         * <dl>
         *  <dt>Description of this property:</dt>
         *  <dd>
         *    <br><b>&lt;attribute name="minSize" type="unsignedInt" required="true" /&gt;</b>
         *<br/>스레드 풀에서 유지할 최소 스레드의 개수.</br/>
         *  </dd>
         * </dl>
         * <br>
         * 
         * 
         * 
         * @param value
         *     the min size.
         *     
         */
        void setMinSize(int value);
    
    }

    /**
     * 
     * <dl>
     *  <dt>Implementation class for this interface:</dt>
     *  <dd>{@link com.seldatix.frame.common.setting.serversetting.impl.ServerSettingTypeImpl.ThreadSettingTypeImpl}</dd>
     * </dl>
     */
    interface ThreadSettingType {
        
        /**
         * 
         * Gets the value of the joinWaitTime property.
         * <dl>
         *  <dt>Description of this property:</dt>
         *  <dd>
         *    <br><b>&lt;attribute name="joinWaitTime" type="int" required="true" /&gt;</b>
         *<br/>스레드가 끝나길 기다리는 timeout 시간.
         * 스레드가 timeout값 이내에 끝나지 않으면 timeout되고 에러발생.
         * 단위는 second. 0일경우 무한 timeout.</br/>
         *  </dd>
         * </dl>
         * <br>
         * 
         * <br><br>
         * @return
         *     the join wait time.
         *     
         */
        int getJoinWaitTime();
    
        /**
         * 
         * Sets the value of the joinWaitTime property.
         * <dl>
         *  <dt>Description of this property:</dt>
         *  <dd>
         *    <br><b>&lt;attribute name="joinWaitTime" type="int" required="true" /&gt;</b>
         *<br/>스레드가 끝나길 기다리는 timeout 시간.
         * 스레드가 timeout값 이내에 끝나지 않으면 timeout되고 에러발생.
         * 단위는 second. 0일경우 무한 timeout.</br/>
         *  </dd>
         * </dl>
         * <br>
         * 
         * 
         * 
         * @param value
         *     the join wait time.
         *     
         */
        void setJoinWaitTime(int value);
    
    }

    /**
     * 
     * <dl>
     *  <dt>Implementation class for this interface:</dt>
     *  <dd>{@link com.seldatix.frame.common.setting.serversetting.impl.ServerSettingTypeImpl.NetworkSettingTypeImpl}</dd>
     * </dl>
     */
    interface NetworkSettingType {
        
        /**
         * 
         * Gets the value of the receiverBackLogSize property.
         * <dl>
         *  <dt>Description of this property:</dt>
         *  <dd>
         *    <br><b>&lt;attribute name="receiverBackLogSize" type="unsignedInt" required="true" /&gt;</b>
         *<br>quere 큐 최대 크기
         *  </dd>
         * </dl>
         * <br>
         * 
         * <br><br>
         * @return
         *     the receiver backlog size.
         *     
         */
        int getReceiverBackLogSize();
    
        /**
         * 
         * Sets the value of the receiverBackLogSize property.
         * <dl>
         *  <dt>Description of this property:</dt>
         *  <dd>
         *    <br><b>&lt;attribute name="receiverBackLogSize" type="unsignedInt" required="true" /&gt;</b>
         *<br>quere 큐 최대 크기
         *  </dd>
         * </dl>
         * <br>
         * 
         * 
         * 
         * @param value
         *     the receiver backlog size.
         *     
         */
        void setReceiverBackLogSize(int value);
    
        /**
         * 
         * Gets the value of the myServerGroup property.
         * <dl>
         *  <dt>Description of this property:</dt>
         *  <dd>
         *    <br><b>&lt;attribute name="myServerGroup" type="unsignedByte" required="true" /&gt;</b>
         *<br>해당 서버가 소속된 서버 그룹
         *  </dd>
         * </dl>
         * <br>
         * 
         * <br><br>
         * @return
         *     the server group.
         *     
         */
        int getMyServerGroup();
    
        /**
         * 
         * Sets the value of the myServerGroup property.
         * <dl>
         *  <dt>Description of this property:</dt>
         *  <dd>
         *    <br><b>&lt;attribute name="myServerGroup" type="unsignedByte" required="true" /&gt;</b>
         *<br>해당 서버가 소속된 서버 그룹
         *  </dd>
         * </dl>
         * <br>
         * 
         * 
         * 
         * @param value
         *     the server group.
         *     
         */
        void setMyServerGroup(int value);
    
        /**
         * 
         * Gets the value of the receiverHandshakeTimeout property.
         * <dl>
         *  <dt>Description of this property:</dt>
         *  <dd>
         *    <br><b>&lt;attribute name="receiverHandshakeTimeout" type="unsignedInt" required="true" /&gt;</b>
         *  </dd>
         * </dl>
         * <br>
         * 
         * <br><br>
         * @return
         *     the receiver handshake timeout.
         *     
         */
        int getReceiverHandshakeTimeout();
    
        /**
         * 
         * Sets the value of the receiverHandshakeTimeout property.
         * <dl>
         *  <dt>Description of this property:</dt>
         *  <dd>
         *    <br><b>&lt;attribute name="receiverHandshakeTimeout" type="unsignedInt" required="true" /&gt;</b>
         *  </dd>
         * </dl>
         * <br>
         * 
         * 
         * 
         * @param value
         *     the receiver handshake timeout.
         *     
         */
        void setReceiverHandshakeTimeout(int value);
    
        /**
         * 
         * Gets the value of the externalReceiverTimeout property.
         * <dl>
         *  <dt>Description of this property:</dt>
         *  <dd>
         *    <br><b>&lt;attribute name="externalReceiverTimeout" type="unsignedLong" required="true" /&gt;</b>
         *<br>클라이언트 연결 유지 시간
         *  </dd>
         * </dl>
         * <br>
         * 
         * <br><br>
         * @return
         *     the external receiver timeout.
         *     
         */
        long getExternalReceiverTimeout();
    
        /**
         * 
         * Sets the value of the externalReceiverTimeout property.
         * <dl>
         *  <dt>Description of this property:</dt>
         *  <dd>
         *    <br><b>&lt;attribute name="externalReceiverTimeout" type="unsignedLong" required="true" /&gt;</b>
         *<br>클라이언트 연결 유지 시간
         *  </dd>
         * </dl>
         * <br>
         * 
         * 
         * 
         * @param value
         *     the external receiver timeout.
         *     
         */
        void setExternalReceiverTimeout(long value);
    
        /**
         * 
         * Gets the value of the myServerId property.
         * <dl>
         *  <dt>Description of this property:</dt>
         *  <dd>
         *    <br><b>&lt;attribute name="myServerId" type="unsignedByte" required="true" /&gt;</b>
         *<br>서버의 ID로 0~255까지의 값을 가진다.
         *<br>이 값은 클러스터 내의 서버간 통신과 관련된 설정이다.
         *  </dd>
         * </dl>
         * <br>
         * 
         * <br><br>
         * @return
         *     the server id.
         *     
         */
        int getMyServerId();
    
        /**
         * 
         * Sets the value of the myServerId property.
         * <dl>
         *  <dt>Description of this property:</dt>
         *  <dd>
         *    <br><b>&lt;attribute name="myServerId" type="unsignedByte" required="true" /&gt;</b>
         *<br>서버의 ID로 0~255까지의 값을 가진다.
         *<br>이 값은 클러스터 내의 서버간 통신과 관련된 설정이다.
         *  </dd>
         * </dl>
         * <br>
         * 
         * 
         * 
         * @param value
         *     the server id.
         *     
         */
        void setMyServerId(int value);
    
        /**
         * 
         * Gets the value of the useConnectionPool property.
         * <dl>
         *  <dt>Description of this property:</dt>
         *  <dd>
         *    <br><b>&lt;attribute name="useConnectionPool" type="boolean" required="true" /&gt;</b>
         *<br>연결 정책을 독점(exclusive) 연결로 사용할지,
         * 동시접근이 가능한 재사용 연결 풀로 사용할지.</br/>
         *  </dd>
         * </dl>
         * <br>
         * 
         * <br><br>
         * @return
         *     true to use the connection pool.
         *     
         */
        boolean isUseConnectionPool();
    
        /**
         * 
         * Sets the value of the useConnectionPool property.
         * <dl>
         *  <dt>Description of this property:</dt>
         *  <dd>
         *    <br><b>&lt;attribute name="useConnectionPool" type="boolean" required="true" /&gt;</b>
         *<br>연결 정책을 독점(exclusive) 연결로 사용할지,
         * 동시접근이 가능한 재사용 연결 풀로 사용할지.</br/>
         *  </dd>
         * </dl>
         * <br>
         * 
         * 
         * 
         * @param value
         *     true to use the connection pool.
         *     
         */
        void setUseConnectionPool(boolean value);
    
        /**
         * 
         * Gets the value of the externalReceiverBackLogSize property.
         * <dl>
         *  <dt>Description of this property:</dt>
         *  <dd>
         *    <br><b>&lt;attribute name="externalReceiverBackLogSize" type="unsignedInt" required="true" /&gt;</b>
         *<br>큐 최대 크기
         *  </dd>
         * </dl>
         * <br>
         * 
         * <br><br>
         * @return
         *     the external receiver backlog size.
         *     
         */
        int getExternalReceiverBackLogSize();
    
        /**
         * 
         * Sets the value of the externalReceiverBackLogSize property.
         * <dl>
         *  <dt>Description of this property:</dt>
         *  <dd>
         *    <br><b>&lt;attribute name="externalReceiverBackLogSize" type="unsignedInt" required="true" /&gt;</b>
         *<br>큐 최대 크기
         *  </dd>
         * </dl>
         * <br>
         * 
         * 
         * 
         * @param value
         *     the external receiver backlog size.
         *     
         */
        void setExternalReceiverBackLogSize(int value);
    
        /**
         * 
         * Gets the value of the externalReceiverMaxThread property.
         * <dl>
         *  <dt>Description of this property:</dt>
         *  <dd>
         *    <br><b>&lt;attribute name="externalReceiverMaxThread" type="unsignedInt" required="true" /&gt;</b>
         *<br>클라이언트 접속 시 한계
         *  </dd>
         * </dl>
         * <br>
         * 
         * <br><br>
         * @return
         *     the external receiver max thread count.
         *     
         */
        int getExternalReceiverMaxThread();
    
        /**
         * 
         * Sets the value of the externalReceiverMaxThread property.
         * <dl>
         *  <dt>Description of this property:</dt>
         *  <dd>
         *    <br><b>&lt;attribute name="externalReceiverMaxThread" type="unsignedInt" required="true" /&gt;</b>
         *<br>클라이언트 접속 시 한계
         *  </dd>
         * </dl>
         * <br>
         * 
         * 
         * 
         * @param value
         *     the external receiver max thread count.
         *     
         */
        void setExternalReceiverMaxThread(int value);
    
    }

}
