/*
 * Requests named settings from an admin server through ExternalClient.invoke. The names are
 * wrapped as an ArrayT of StringT inside an ExtRequest addressed by a fixed message class name,
 * and the reply's ArrayT is copied into a SettingT array. requestSetting tries twice before
 * throwing IRException, while requestMock sends the same request once and returns only the reply's
 * error code. Neither method uses its serverName argument.
 */
package com.seldatix.frame.client.setting.command;

import com.seldatix.frame.client.network.ExternalClient;
import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.setting.SettingT;
import com.seldatix.frame.util.msg.TransmitableUtil;
import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.msg.external.ExtResponse;
import com.seldatix.frame.util.msg.type.ArrayT;
import com.seldatix.frame.util.msg.type.StringT;

import java.io.IOException;
import java.net.UnknownHostException;

public class CommandSetting extends ExternalClient {
    /**
     * The host and port are kept here only to build error messages; the superclass constructor
     * handles the connection details.
     */
    private String adminip = null;
    
    private int adminPort;
    
    public CommandSetting(String ip, int port) throws UnknownHostException, IRException {
        super(ip, port);
        
        adminip = ip;
        adminPort = port;
    }
    
    /**
     * IOException propagates to the caller, and the reply data is discarded, so only the error
     * code is returned.
     */
    public int requestMock(String serverName, String[] settingNames) throws IOException {
        ArrayT settingListArray = new ArrayT(StringT.convert(settingNames));
        
        ExtRequest request = new ExtRequest(
                "com.seldatix.frame.framework.setting.msg.ExtMessageSettingResponse", settingListArray);
        ExtResponse response = null;
        
        response = invoke(request);
        
        return response.getErrorCode();
    }
    
    /**
     * serverName is not read, so this behaves exactly like requestSetting(settingNames).
     */
    public SettingT[] requestSetting(String serverName, String[] settingNames) throws IRException {
    	return requestSetting(settingNames);
    }
    
    /**
     * A failed first attempt (IOException, null reply or negative error code) leads to exactly one
     * more invoke, and a second failure throws IRException. For example, if the first reply has
     * code -1 and the second has code 0, the second reply's data is returned.
     */
    public SettingT[] requestSetting(String[] settingNames) throws IRException {
        ArrayT settingListArray = new ArrayT(StringT.convert(settingNames));
        
        ExtRequest request = new ExtRequest(
                "com.seldatix.frame.framework.setting.msg.ExtMessageSettingResponse", settingListArray);
        ExtResponse response = null;
        
        boolean responseSuccess = true;
        try {
            response = invoke(request);
        }
        catch (UnknownHostException e) {
            // UnknownHostException extends IOException, so it must be caught first; here it
            // becomes an IRException at once, without a retry.
            throw new IRException(IRException.ERROR, "Cannot find host [IP : " + adminip + "][port : " + adminPort + "].", e);
        }
        catch (IOException e) {
            // This first I/O failure is swallowed so that the retry below can run.
            responseSuccess = false;
        }
        
        // A negative error code counts as a failure, just like a missing reply.
        if (response == null || response.getErrorCode() < 0) {
            responseSuccess = false;
        }
        
        // one retry before giving up
        if (responseSuccess == false) {
            System.out.println("RETRY request setting to AdminServer.");
            try {
                response = invoke(request);
            }
            catch (UnknownHostException e) {
                throw new IRException(IRException.ERROR, "Cannot find host [IP : " + adminip + "][port : " + adminPort + "].", e);
            }
            catch (IOException e) {
                throw new IRException(IRException.ERROR, "Cannot request for setting [IP : " + adminip + "]  [port : " + adminPort + "]", e);
            }
            
            if (response == null || response.getErrorCode() < 0) {
                throw new IRException(IRException.ERROR, "Setting request/receive failed from AdminServer.");
            }
        }
        
        // The reply data is cast to ArrayT, and its elements are copied into a new SettingT array
        // of the same length.
        ArrayT resultData = (ArrayT) response.getData();
        return (SettingT[]) TransmitableUtil.copy(resultData.value, new SettingT[resultData.value.length]);
    }
}
