/*
 * Holds process-wide settings as static state: the install home directory, the server name, mode
 * flags, the platform encoding and debug switches read from system properties. Static
 * initialisation sets the OS check, both encodings and the debug key set once, when the class
 * loads; the other fields can be changed through static setters. The repository getters build
 * absolute paths on every call from getHome() and serverName, so setHomeEnv, fill and
 * setServerName must run before the paths they affect are needed. getHome finds the home lazily
 * and caches it in DQ_HOME.
 */
package com.seldatix.frame.util.common;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

public class IrProperties {
    private static final String MERLIN = "1.4";
    
    private static final String IR_DEBUG = "ir.debug";
    
    private static final String UTF_8 = "UTF-8";
    private static final String DEFAULT_ENCODING = "UTF-8";
    
    /**
     * Cached home directory; null means getHome() still has to look it up, so fill(null) forces a
     * fresh lookup on the next call.
     */
    static String DQ_HOME = null;
    /**
     * Used both as the system property key and as the environment variable name in getHome().
     */
    static String HOME_ENV = "DQ_HOME";
    
    public static boolean USE_DB = false;
    
    public static final boolean IS_WINDOWS;
    
    private static boolean isAdmin = false;
    private static boolean brokerSet = false;
    
    private static boolean standalone = false;

    private static boolean isServer =false;
    
    /**
     * Last path segment of every repository path; for example, home /opt/dq gives
     * /opt/dq/servers/adminServer on a Unix-like system.
     */
    private static String serverName = "adminServer";
    
    public static boolean simpleParse = true;

    public static final String ENCODING;

    public static final String IANA_ENCODING;
    
    /**
     * key format : com.seldatix.ir.Class
     */
    private static final Set DEBUG_KEYS;
    
    static {
        IS_WINDOWS = isWindows();
        
        ENCODING = determineEncoding();
        // Runs the same search as ENCODING, but each candidate must also be IANA-registered;
        // name() then gives the canonical charset name, so the two fields can differ.
        IANA_ENCODING = Charset.forName(determineEncoding(true)).name();

        DEBUG_KEYS = new HashSet();
        // ir.debug is a comma-separated list whose tokens are kept exactly as written, so "com.a,
        // com.b" stores " com.b" with its leading space, and that entry never matches in isDebug.
        String property = System.getProperty(IR_DEBUG);
        if (property != null) {
            StringTokenizer tokenizer = new StringTokenizer(property, ",");
            while (tokenizer.hasMoreTokens()) {
                String key = tokenizer.nextToken();
                if (key.length() == 0) {
                    continue;
                }
                DEBUG_KEYS.add(key);
            }
        }
    }
    
    public synchronized static void fill(String dqHome) {
        DQ_HOME = dqHome;
    }

    /**
     * Only takes effect while DQ_HOME is still null; once the home is cached, changing the key
     * name does not cause a new lookup.
     */
    public synchronized static void setHomeEnv(String homeEnv){
      HOME_ENV = homeEnv;
    }
    
    public static String getHomeEnv(){
      return HOME_ENV;
    }
    
    /**
     * Reads the home directory from the system property, falling back to the
     * environment variable (looked up reflectively) on JDKs newer than 1.4.
     */
    public static synchronized String getHome() {
        if (DQ_HOME == null) {
            // A blank or whitespace-only property counts as absent and falls through to the
            // environment variable.
            String propHome = System.getProperty(HOME_ENV);
            if (propHome == null || propHome.trim().length() == 0) {
                // Only a specification version of exactly "1.4" fails here without trying
                // System.getenv.
                if(MERLIN.equals(System.getProperty("java.specification.version"))) {
                    throw new RuntimeException("Cannot read property : " + HOME_ENV);
                }
                
                Object envHome = null;
                try {
                    // Looked up by reflection so the class still loads where getenv(String) is not
                    // present; every reflective failure is rethrown as a RuntimeException with its
                    // cause attached.
                    Method method = System.class.getMethod("getenv", new Class[] { String.class });
                    
                    envHome = method.invoke(null, HOME_ENV);
                } catch (IllegalArgumentException e) {
                    throw new RuntimeException("Cannot read property : " + HOME_ENV, e);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Cannot read property : " + HOME_ENV, e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Cannot read property : " + HOME_ENV, e);
                } catch (SecurityException e) {
                    throw new RuntimeException("Cannot read property : " + HOME_ENV, e);
                } catch (NoSuchMethodException e) {
                    throw new RuntimeException("Cannot read property : " + HOME_ENV, e);
                }
                // A missing variable yields null and also ends in an exception, so getHome never
                // returns null.
                if (envHome == null || !(envHome instanceof String)) {
                    throw new RuntimeException("Cannot read property : " + HOME_ENV);
                }
                DQ_HOME = (String) envHome;
            } else {
                DQ_HOME = propHome;
            }
        }
        return DQ_HOME;
    }
    
    
    /**
     * Plain concatenation with "/", not made absolute and not converted to the platform separator.
     */
    public static String getDBWatcherExtensionHome() {
        return getHome() + "/lib/dbwatcher";
    }

    public static String getSettingRepository() {
        return new File(getServerRepository() + "/setting").getAbsolutePath();
    }
    public static String getAdminServerRepository() {
        return getServerRepository();
    }
    public static String getServerRepository() {
        return new File(getHome() + File.separatorChar +"servers" + File.separatorChar + serverName).getAbsolutePath();
    }
    public static String getCollectionRepository(String collectionID) {
        return new File(new File(getServerRepository() + File.separatorChar + "collections"), collectionID).getAbsolutePath();
    }
    
    public static String getCollectionSettingRepository(String collectionID) {
        return new File(getSettingRepository() + File.separatorChar + collectionID).getAbsolutePath();
    }
    
    /**
     * Example: collection "c1" under the default server resolves to
     * <home>/servers/adminServer/setting/c1/dbwatcher.
     */
    public static String getDBWatcherSettingRepository(String collectionID) {
        return new File(getCollectionSettingRepository(collectionID) + File.separatorChar + "dbwatcher").getAbsolutePath();
    }
    
    public static boolean isWindows() {
        String os = System.getProperty("os.name");
        if( os.toLowerCase().startsWith("windows") ) {
            return true;
        }
        return false;
    }
    
    public static boolean isStandalone() {
        return standalone;
    }
    
    public static void setStandalone(boolean standalone) {
        IrProperties.standalone = standalone;
    }

    /**
     * Tries the file.encoding property first, then the default encoding of an OutputStreamWriter,
     * then UTF-8; it returns the first one that availableEncoding accepts and throws if none is
     * accepted.
     */
    private static String determineEncoding(boolean checkIanaRegistered) {
        String fileEncoding = System.getProperty("file.encoding");
        if (fileEncoding != null) {
            if (availableEncoding(fileEncoding, checkIanaRegistered)) {
                return fileEncoding;
            }
        }
        
        OutputStreamWriter writer = null;
        try {
            // The writer wraps an in-memory stream only so its default charset name can be read;
            // close failures are ignored because nothing was written.
            writer = new OutputStreamWriter(new ByteArrayOutputStream());

            String defaultEncoding = writer.getEncoding();
            if(availableEncoding(defaultEncoding, checkIanaRegistered)) {
                return defaultEncoding;
            }
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                }
            }
        }

        if (availableEncoding(UTF_8, checkIanaRegistered)) {
            return UTF_8;
        }
        
        throw new RuntimeException("UTF-8 cannot be used anymore.");
    }
    
    private static String determineEncoding() {
        return determineEncoding(false);
    }

    private static boolean availableEncoding(String fileEncoding, boolean checkIanaRegistered) {
        if (fileEncoding == null || fileEncoding.length() == 0) {
            return false;
        }

        boolean supported = Charset.isSupported(fileEncoding);
        
        Charset charset = null;
        try {
            charset = Charset.forName(fileEncoding);
        } catch (UnsupportedCharsetException e) {
            return false;
        }

        
        // canEncode rules out decode-only charsets, which could not be used for writing.
        boolean canEncode = charset.canEncode();
        boolean registered = charset.isRegistered();
        
        // With checkIanaRegistered false the registered flag is ignored, so any supported charset
        // that can encode is accepted.
        if (supported && canEncode && (!checkIanaRegistered || registered)) {
            return true;
        }
        
        return false;
    }

    /**
     * Matches any dotted prefix of the key: for "com.seldatix.ir.Class" it checks "com",
     * "com.seldatix", "com.seldatix.ir" and then the full name, returning at the first hit.
     */
    public static boolean isDebug(String debugKey) {
        StringTokenizer tokenizer = new StringTokenizer(debugKey, ".");
        StringBuffer accumulated = new StringBuffer();
        while(tokenizer.hasMoreTokens()) {
            accumulated.append(tokenizer.nextToken());
            if (DEBUG_KEYS.contains(accumulated.toString())) {
                return true;
            }
            // The dot is added only after a miss, so no tested prefix has a trailing dot; an empty
            // key tests nothing and returns false.
            accumulated.append('.');
        }
        return false;
    }
    
    public static boolean isAdmin() {
        return isAdmin;
    }
    
    /**
     * One-way flag with no setter to clear it; setServerMode works the same way.
     */
    public static void setAdmin() {
        IrProperties.isAdmin = true;
    }

    public static boolean isServerMode() {
        return isServer;
    }
    
    public static void setServerMode() {
        IrProperties.isServer = true;
    }
    
    public static void setServerName(String serverName) {
        IrProperties.serverName = serverName;
    }
}
