package com.seldatix.frame.client.util;

import com.seldatix.frame.util.encode.Encoder;

import java.io.UnsupportedEncodingException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * @Desc Request Wrapper Class for character encoding
 * @see:javax.servlet.http.HttpServletRequest
 */
public class RequestHandler extends HttpServletRequestWrapper {
	
	/**
	 * Static and set once from the first ServletContext seen, so every later instance uses the
	 * first container's name.
	 */
	private static String WEB_SERVER = null;
	private static final String DEFAULT_CHARSET = "UTF-8";
	private static final String POST = "POST";
	
	private final String encoding;

    public RequestHandler(HttpServletRequest request, ServletContext application) {
    	this(request, application, DEFAULT_CHARSET);
    }
    
    public RequestHandler(HttpServletRequest request, ServletContext application, String encoding) {
    	
        super(request);
        getServerInfo(application);
        this.encoding = encoding;
        // On servers whose info string starts with "JRun" the request's character encoding is left
        // untouched.
        if (WEB_SERVER.startsWith("JRun") == false) {
        	try {
	        	// Must run before any parameter is read, since the container decodes the body with
	        	// the encoding set at that point.
	        	if (this.encoding != null) {            
	                request.setCharacterEncoding(this.encoding);
	        	}
	        } catch (UnsupportedEncodingException e) {
	        	e.printStackTrace();
	        }
        }
    }    
    
    private void getServerInfo(ServletContext application) {
        String containerName = application.getServerInfo();
        if (WEB_SERVER == null) {
            WEB_SERVER = containerName;
        }
    }

    /**
     * 해당 name로 전달되어 올 값이  배열 또는 단일값인지는 알수 없는 상황임. getParameter(String name)로 처리하기 힘들 경우
     * 해당 parameter가 다중값으로 전달되어 오는 값이면, 해당 함수로 사용
     * @param name - 변수명
     * @return String[]
     */
	public String[] getParameterValues(String name) {
		// Only GET-style parameters are re-encoded by Encoder.encodeAuto; POST values rely on the
		// setCharacterEncoding call in the constructor.
		boolean isPost = isPost();

		String[] values = super.getParameterValues(name);
		if (values != null) {
			// Writes converted values back into the array the wrapped request returned.
			for (int i = 0; i < values.length; i++) {
				if ((encoding != null) && (isPost == false)) {
					values[i] = Encoder.encodeAuto(values[i], encoding);
				} else {
					// Turns null entries into an empty string when no re-encoding happens.
					values[i] = ( values[i] == null ? "" : values[i] );
				}
			}
			return values;
		}
		return values;
	}
	
	/**
	 * Returns "" for a missing parameter, so callers get an empty string rather than null.
	 */
	public String getParameter(String pName){
		return getParameter(pName, "", true);
	}

	/**
	 * @Desc Returs the value of a request parameter as a String
	 * @param pName - Parameter Name
	 * @param defaultValue - Default Value
	 * @return String Parameter Value
	 */
	public String getParameter(String pName, String defaultValue) {
		// Passes null as the fallback so the literal text "null", an empty value and a missing one
		// all give defaultValue.
		String value = getParameter(pName, null, true);
		String retr = (value == null || "".equals(value) || "null".equals(value)) ? defaultValue : value;
		return retr;
	}

	/**
	 * @Desc Returs the value of a request parameter as a String	
	 * @param pName - Parameter Name
	 * @param defaultValue - Default Value
	 * @param trim - true|false
	 * @return String Parameter Value
	 */
	public String getParameter(String pName, String defaultValue, boolean trim) {
		
		// Reads the raw value from the wrapped request, skipping this class's one-argument
		// override.
		String value = super.getParameter(pName);
		
		if (value == null) return defaultValue;
		
		if (encoding != null) {
			if (isPost() == false) {
				value = Encoder.encodeAuto(value, encoding);
			}
		}

		if (trim == true) {
			return value.trim();
		} else {
			return value;
		}
	}	

	/**
	 * @Desc Returs values of a request parameter as a String[]
	 * @param pName - Parameter Name
	 * @param defaultValue - Default Value
	 * @return String[] Parameter Value
	 */
	public String[] getParameterValues(String pName, String[] defaultValue) {
		String[] values = getParameterValues(pName);
		String[] retr = (values == null || values.length == 0) ? defaultValue : values;
		return retr;
	}

	/**
	 * @Desc Returs the value of a request parameter as a boolean
	 * @param sName - Parameter Name
	 * @param defaultValue - Default Value
	 * @return boolean Parameter Value
	 */
	public boolean getBoolean(String sName, boolean defaultValue) {
		boolean retr;
		// Value is already trimmed; case is ignored, and anything not matching TRUE/ON/1 or
		// FALSE/OFF/0 gives defaultValue.
		String value = getParameter(sName);
		
		if (value == null || "".equals(value))
			return defaultValue;

		value = value.trim().toUpperCase();

		if (value.equals("TRUE") || value.equals("ON") || value.equals("1")) {
			retr = true;
		} else if (value.equals("FALSE") || value.equals("OFF") || value.equals("0")) {
			retr = false;
		} else {
			retr = defaultValue;
		}

		return retr;
	}
	
	/**
	 * @Desc Returs the value of a request parameter as a int
	 * @param sName - Parameter Name
	 * @param defaultValue - Default Value
	 * @return int Parameter Value
	 */
	public int getInteger(String sName, int defaultValue) {
		String value = getParameter(sName);
		
		if (value == null || "".equals(value))
			return defaultValue;
		
		// Non-numeric input throws NumberFormatException here, unlike getByte, which falls back to
		// defaultValue.
		return Integer.parseInt(value);
	}
	
	/**
	 * @Desc Returs the value of a request parameter as a long
	 * @param sName - Parameter Name
	 * @param defaultValue - Default Value
	 * @return long Parameter Value
	 */
	public long getLong(String sName, long defaultValue) {
		String value = getParameter(sName);
		
		if (value == null || "".equals(value))
			return defaultValue;
		
		return Long.parseLong(value);
	}
	
	/**
	 * @Desc Returs the value of a request parameter as a float
	 * @param sName - Parameter Name
	 * @param defaultValue - Default Value
	 * @return float Parameter Value
	 */
	public float getFloat(String sName, float defaultValue) {
		String value = getParameter(sName);
		
		if (value == null || "".equals(value))
			return defaultValue;
		
		return Float.parseFloat(value);
	}
	
	/**
	 * @Desc Returs the value of a request parameter as a double
	 * @param sName - Parameter Name
	 * @param defaultValue - Default Value
	 * @return double Parameter Value
	 */
	public double getDouble(String sName, double defaultValue) {
		String value = getParameter(sName);
		
		if (value == null || "".equals(value))
			return defaultValue;
		
		return Double.parseDouble(value);
	}
	
	/**
	 * @Desc Returs the first value of a request parameter as a char
	 * @param sName - Parameter Name
	 * @param defaultValue - Default Value
	 * @return char Parameter Value
	 */
	public char getCharacter(String sName, char defaultValue) {
		String value = getParameter(sName);
		
		if (value == null || "".equals(value))
			return defaultValue;
		
		return value.charAt(0);
	}
	
	/**
	 * @Desc Returs a position value of a request parameter as a char
	 * @param sName - Parameter Name
	 * @param position - char position
	 * @param defaultValue - Default Value
	 * @return char Parameter Value
	 */
	public char getCharacter(String sName, int position, char defaultValue) {
		String value = getParameter(sName);
		
		if (value == null || "".equals(value))
			return defaultValue;
		
		// A position beyond the value's length throws StringIndexOutOfBoundsException.
		return value.charAt(position);
	}

	/**
	 * @Desc Returs value of a request parameter as a byte
	 * @param sName - Parameter Name
	 * @param defaultValue - Default Value
	 * @return byte Parameter Value
	 */
	public byte getByte(String sName, byte defaultValue) {
		String value = getParameter(sName);
		
		if (value == null || "".equals(value))
			return defaultValue;
		
		try{
			// Out-of-range or non-numeric input, e.g. "300", returns defaultValue.
			return Byte.parseByte(value);
		}catch(NumberFormatException ne){
			return defaultValue;
		}
	}
	
	private boolean isPost() {
		return POST.equalsIgnoreCase(super.getMethod()) ? true : false;
	}
}
