package com.seldatix.frame.util.common;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Enumeration;

public class NetworkUtil {
    public static boolean isSameAddress(String source, String dest) {
        String loopbackIP = "127.0.0.1";
        
        // A null argument or a name that fails to resolve gives false.
        if (source != null && dest != null) {
            try {
                source = InetAddress.getByName(source).getHostAddress();
                dest = InetAddress.getByName(dest).getHostAddress();
            } catch (UnknownHostException e1) {
                return false;
            }
            
            if (source.equals(dest)) {
                return true;
            }
            
            if (source.equals(loopbackIP) || dest.equals(loopbackIP)) {
                String noneLoopbackIP = (source.equals(loopbackIP)) ? dest : source;
                
                try {
                    Enumeration interfaces = NetworkInterface.getNetworkInterfaces();
                    while (interfaces.hasMoreElements()) {
                        NetworkInterface networkInterface = (NetworkInterface)interfaces.nextElement();
                        Enumeration addresses = networkInterface.getInetAddresses();
                        
                        while (addresses.hasMoreElements()) {
                            InetAddress inetAddress = (InetAddress)addresses.nextElement();
                            if (inetAddress.getHostAddress().equals(noneLoopbackIP)) {
                                return true;
                            }
                        }
                    }
                } catch (SocketException e) {
                    // If the interfaces cannot be listed, the two addresses are treated as
                    // different.
                    return false;
                }
            }
        }
        
        return false;
    }
}
