/*
 * Builds a complete server setting tree from plain values, so callers need not handle the
 * generated JAXB types. The nested factory creates the root, fills its basic, thread, network and
 * thread pool sections in turn, and attaches each one. It then appends any component entries
 * supplied. The result uses the same package that ServerSettingManager reads and writes, so it can
 * be passed to modifySetting on that handler.
 */
package com.seldatix.frame.common.setting.manager;

import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.setting.serversetting.ObjectFactory;
import com.seldatix.frame.common.setting.serversetting.ServerSetting;
import com.seldatix.frame.common.setting.serversetting.ServerSettingType;

import java.util.List;

import javax.xml.bind.JAXBException;

/**
 * SettingObjectFactory.java - 서버 설정 객체를 만드는 클래스
 *
 */
public class SettingObjectFactory
{

    public static class ServerSettingFactory {
        /**
         * Creates and attaches every section whatever the values, so zeros are stored as they are.
         * The result is returned as Object, and any failure in the JAXB factory is rethrown as
         * IRException.
         */
        public static Object create(int serverGroup, int serverID, String serverDesc,
                                    int joinWaitTime,
                                    int receiverHandshakeTimeout, int receiverBackLogSize, int externalReceiverBackLogSize, int externalReceiverMaxThread, long externalReceiverTimeout,
                                    int maxSize, int minSize, long keepAliveTime,
                                    List componentSetting
        ) throws IRException {

            try {
                // One generated factory makes every node, so all sections come from the same JAXB
                // package as the root.
                ObjectFactory objFactory = new ObjectFactory();

                ServerSetting serverSetting = objFactory.createServerSetting();

                // Type Basic
                ServerSettingType.BasicType basicType = objFactory.createServerSettingTypeBasicType();
                basicType.setDescription(serverDesc);

                serverSetting.setBasic(basicType);

                // Type Thread Setting
                ServerSettingType.ThreadSettingType threadSettingType = objFactory.createServerSettingTypeThreadSettingType();
                threadSettingType.setJoinWaitTime(joinWaitTime);

                serverSetting.setThreadSetting(threadSettingType);

                // Type Network Setting
                ServerSettingType.NetworkSettingType networkSettingType = objFactory.createServerSettingTypeNetworkSettingType();
                networkSettingType.setExternalReceiverBackLogSize(externalReceiverBackLogSize);
                networkSettingType.setExternalReceiverMaxThread(externalReceiverMaxThread);
                networkSettingType.setExternalReceiverTimeout(externalReceiverTimeout);
                // The server's group and id are stored in the network section, as the values that
                // identify this server.
                networkSettingType.setMyServerGroup(serverGroup);
                networkSettingType.setMyServerId(serverID);
                networkSettingType.setReceiverHandshakeTimeout(receiverHandshakeTimeout);
                networkSettingType.setReceiverBackLogSize(receiverBackLogSize);

                serverSetting.setNetworkSetting(networkSettingType);

                // THREAD POOL SETTING
                ServerSettingType.ThreadPoolSettingType threadPoolSettingType = objFactory.createServerSettingTypeThreadPoolSettingType();
                threadPoolSettingType.setKeepAliveTime(keepAliveTime);
                threadPoolSettingType.setMaxSize(maxSize);
                threadPoolSettingType.setMinSize(minSize);

                serverSetting.setThreadPoolSetting(threadPoolSettingType);

                // COMPONENT
                if (componentSetting != null) {
                    // A null list means no components; otherwise the caller's entries are appended
                    // to the root's component list.
                    serverSetting.getComponent().addAll(componentSetting);
                }


                return serverSetting;
            } catch (JAXBException e) {
                throw new IRException(IRException.ERROR, "JAXBException is occurred", e);
            }

        }
    }
}
