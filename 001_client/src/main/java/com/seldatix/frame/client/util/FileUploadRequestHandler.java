package com.seldatix.frame.client.util;

import com.seldatix.frame.util.common.StringLineReader;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.HashMap;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;

/**
 * 파일 업로드시 HttpServletRequest 객체에서 사용자가 입력한 값들을 리턴하는 함수를 지원
 * 단순 Parameter 및 파일 업로드시 사용
 */
public class FileUploadRequestHandler
implements StringLineReader {
	private static final int internalBufferSize = 8192;
	private byte buf[] = new byte[internalBufferSize];
	private InputStream is;
	private String encoding;
	private String boundary;
	private String fileName;
	private String fileLine;
	private String fileEncoding;
	private BufferedReader reader;
	private BufferedReader fileBufferedReader;
	private String tempFile;
	
	
	private HashMap formData;
	public FileUploadRequestHandler(HttpServletRequest request, String encoding, String tempFile)
	throws IOException {
		if(encoding == null) {
			this.encoding = request.getCharacterEncoding();
			if(this.encoding == null) {
				this.encoding = Charset.defaultCharset().name();
			}
		} else {
			this.encoding = encoding;
		}
		this.tempFile = tempFile;
		// Clears any leftover temp file before writeAndGet writes to it again. A failed delete
		// only prints a warning.
		boolean deleted = new File(this.tempFile).delete();
		if(!deleted) {
			System.out.println(new StringBuffer("WARN : file[").append(this.tempFile).append("] is not deleted").toString());
		}
		formData = new HashMap();
		ServletInputStream servLetIS = request.getInputStream();
		parseRequest(request, servLetIS);
		// is is set only when the request carried a file part, so a request without one fails
		// here. Leading blank lines of the file are skipped; an empty file gives no lines.
		if(fileEncoding != null) {
			reader = new BufferedReader(new InputStreamReader(is, fileEncoding));
		} else {
			reader = new BufferedReader(new InputStreamReader(is));
		}
		fileLine = reader.readLine();
		while(fileLine != null && fileLine.trim().length() == 0) {
			fileLine = reader.readLine();
		}
	}

	private InputStream writeAndGet(InputStream requestIS, String encoding)
	throws IOException {
		InputStreamReader reader = new InputStreamReader(requestIS, encoding);
		fileBufferedReader = new BufferedReader(reader);
		// The copy trims every line, drops blank lines and ends each kept line with '\n'. Reading
		// stops at the first line that starts with the boundary, so the rest of the request stream
		// is never reached.
		BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(tempFile), encoding));
		String line = fileBufferedReader.readLine();
		while(line != null) {
			line = line.trim();
			if(line.length() > 0) {
				if(line.startsWith(boundary)) {
					break;
				}
				bw.write(line);
				bw.write(10);
			}
			line = fileBufferedReader.readLine();
		}
		fileBufferedReader.close();
		bw.close();
		FileInputStream fis = new FileInputStream(tempFile);
		return fis;
	}

	private void parseRequest(HttpServletRequest request, ServletInputStream servLetIS)
	throws IOException {
		String declaredType = null;
		String headerType = request.getHeader("Content-Type");
		String requestType = request.getContentType();
		if(headerType == null && requestType != null) {
			declaredType = requestType;
		} else if(requestType == null && headerType != null) {
			declaredType = headerType;
		} else if(headerType != null && requestType != null) {
			// When both sources exist, the longer string is used, on the guess that it carries the
			// boundary parameter.
			declaredType = headerType.length() > requestType.length() ? headerType : requestType;
		}
		boolean isMultipart = declaredType != null && declaredType.toLowerCase().startsWith("multipart/form-data");
		if(isMultipart) {
			String line;
			int idxEnd;
			int idxName;
			String name;
			boundary = extractBoundary(declaredType);
			if(boundary == null) throw new IOException("Separation boundary was not specified");
			while((line = readNextLine(servLetIS)) != null) {
				
				if(line.startsWith(boundary)) {
					do {
						line = readNextLine(servLetIS);
						if(line == null) throw new IOException("Corrupt form data: premature ending");
					}
					while(!line.toLowerCase().startsWith("content-disposition:"));
					int fNameIndex = line.toLowerCase().indexOf("filename=\"");
					// A match at index 0 is ignored. The last filename=" is used so that an
					// earlier name=" cannot be mistaken for it.
					if(fNameIndex > 0) {
						idxName = line.toLowerCase().lastIndexOf("filename=\"");
						idxEnd = line.indexOf("\"", idxName + 10);
						name = line.substring(idxName + 10, idxEnd);
						// Drops any client path, keeping only the base name. For example,
						// C:\a\b.txt becomes b.txt.
						int slash = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
						if(slash > -1) {
							name = name.substring(slash + 1);
						}
						fileName = name;
						// The file extension is treated as a charset name if the JVM supports one
						// by that name, as in "data.UTF-8". Otherwise the platform default
						// encoding is used.
						fileEncoding = getEncoding(fileName);
						if(fileEncoding == null) {
							fileEncoding = Charset.defaultCharset().name();
						}
						do {
							line = readNextLine(servLetIS);
							if(line == null) throw new IOException("Corrupt form data: premature ending");
						}
						while(!line.toLowerCase().startsWith("content-type:"));
						is = writeAndGet(servLetIS, fileEncoding);
						// Once the file body has been consumed, the next readNextLine usually
						// returns null and parsing ends, so fields placed after the file part are
						// not collected.
						continue;
					}
					idxName = line.toLowerCase().lastIndexOf("name=\"");
					idxEnd = line.indexOf("\"", idxName + 6);
					name = line.substring(idxName + 6, idxEnd);
					do {
						line = readNextLine(servLetIS);
						if(line == null) throw new IOException("Corrupt form data: premature ending");
					}
					while(line.trim().length() > 0);
					// The value is the line after the blank line that ends the part's headers; it may be empty.
					if((line = readNextLine(servLetIS)) == null) throw new IOException("Corrupt form data: premature ending");
					String paramValue = line.trim();
					formData.put(name, paramValue);
				}
			}
			return;
		} else {
			throw new IOException("Posted content type isn't multipart/form-data");
		}
	}

	private final String getEncoding(String fileName) {
		int idx = fileName.lastIndexOf('.');
		if(idx < 0)
			return null;
		String encoding = fileName.substring(idx + 1).trim();
		if(encoding.length() == 0 || !Charset.isSupported(encoding))
			return null;
		else
			return encoding;
	}

	public String readLine()
	throws IOException {
		if(fileLine == null)
			return null;
		try {
			return fileLine;
		}
		finally {
			// Reads ahead by one line, so the boundary line is never returned and every call after
			// it gives null.
			fileLine = reader.readLine();
			if(fileLine != null && fileLine.startsWith(boundary))
				fileLine = null;
		}
	}

	private String extractBoundary(String line) {
		int index = line.lastIndexOf("boundary=");
		if(index == -1) {
			return null;
		} else {
			String boundary = line.substring(index + 9);
			// A quoted boundary is unquoted. The "--" prefix is added so the result matches the
			// delimiter lines in the body.
			if(boundary.charAt(0) == '"') {
				index = boundary.lastIndexOf('"');
				boundary = boundary.substring(1, index);
			}
			boundary = new StringBuffer("--").append(boundary).toString();
			return boundary;
		}
	}

	private String readNextLine(ServletInputStream servLetIS)
	throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		int result;
		do {
			result = servLetIS.readLine(buf, 0, buf.length);
			if(result != -1) {
				bytes.write(buf, 0, result);
			}
		}
		while(result == buf.length && buf[result - 1] != '\n');
		if(bytes.size() == 0) {
			return null;
		}
		StringBuffer sbuf = new StringBuffer(bytes.toString(encoding));
		int len = sbuf.length();
		// Strips a trailing CRLF or LF. This check assumes that any '\r' at len-2 is followed by
		// '\n'.
		if(len >= 2 && sbuf.charAt(len - 2) == '\r') {
			sbuf.setLength(len - 2);
		} else
		if(len >= 1 && sbuf.charAt(len - 1) == '\n') {
			sbuf.setLength(len - 1);
		}
		return sbuf.toString();
	}

	public void close()
	throws IOException {
		reader.close();
		if(fileBufferedReader != null)
			fileBufferedReader.close();
		is.close();
	}

	public String getFileName() {
		return fileName;
	}

	public String getFileEncoding() {
		return fileEncoding;
	}

	public String getParameter(String key) {
		return (String)formData.get(key);
	}
	
	/**
     * boolean 타입의 속성 값들을 반환한다.<br/>
     * 속성 값이 TRUE, ON, 1이면 true, FALSE, OFF, 0이면 false를 반환하고, 그 외의 경우에는 기본값을 반환한다.
     * @param sName 설정이름
     * @param defaultValue 기본값
     * @return 설정값
     */
    public boolean getBoolean(String sName, boolean defaultValue) {
        boolean retr = false;

        String value = getParameter(sName);
        if(value == null || "".equals(value)) {
            retr = defaultValue;
        } else {
            value = value.trim().toUpperCase();

            if (value.equals("TRUE") || value.equals("ON") || value.equals("1")) {
                retr = true;
            } else if (value.equals("FALSE") || value.equals("OFF") || value.equals("0")){
                retr = false;
            } else {
                retr = defaultValue;
            }
        }

        return retr;
    }
    
    /**
     * int 형식의 값들을 반환한다.
     * @param sName 설정이름
     * @param defaultValue 해당 설정이름이 없을 경우 반환될 기본값
     * @return 설정값
     */

    public int getInteger(String sName, int defaultValue) {
        String value = getParameter(sName);
        if(value == null || "".equals(value)) return defaultValue;
        // Unlike getByte, a malformed value here throws NumberFormatException instead of returning
        // the default.
        return Integer.parseInt(value);
    }


    /**
     * long 형식의 값들을 반환한다.
     * @param sName 설정이름
     * @param defaultValue 해당 설정이름이 없을 경우 반환될 기본값
     * @return 설정값
     */
    public long getLong(String sName, long defaultValue) {
        String value = getParameter(sName);
        if(value == null || "".equals(value)) return defaultValue;
        return Long.parseLong(value);
    }
    

    /**
     * float 형식의 값들을 반환한다.
     * @param sName 설정이름
     * @param defaultValue 해당 설정이름이 없을 경우 반환될 기본값
     * @return 설정값
     */
    public float getFloat(String sName, float defaultValue) {
        String value = getParameter(sName);
        if(value == null || "".equals(value)) return defaultValue;
        return Float.parseFloat(value);
    }
    
    /**
     * double 형식의 값들을 반환한다.
     * @param sName 설정이름
     * @param defaultValue 해당 설정이름이 없을 경우 반환될 기본값
     * @return 설정값
     */
    public double getDouble(String sName, double defaultValue) {
        String value = getParameter(sName);
        if(value == null || "".equals(value)) return defaultValue;
        return Double.parseDouble(value);
    }
    
    /**
     * char 형식의 값들을 반환한다.
     * @param sName 설정이름
     * @param defaultValue 해당 설정이름이 없을 경우 반환될 기본값
     * @return 설정값
     */
    public char getCharacter(String sName, char defaultValue) {
        String value = getParameter(sName);
        if(value == null || "".equals(value)) return defaultValue;
        return value.charAt(0);
    }

    /**
     * char 형식의 값들을 반환한다.
     * @param sName 설정이름
     * @param position 문자 위치
     * @param defaultValue 해당 설정이름이 없을 경우 반환될 기본값
     * @return 설정값
     */
    public char getCharacter(String sName, int position, char defaultValue) {
        String value = getParameter(sName);
        if(value == null || "".equals(value)) return defaultValue;
        return value.charAt(position);
    }

    /**
     * byte 형식의 값들을 반환한다.
     * @param sName 설정이름
     * @param defaultValue 해당 설정이름이 없거나 형식이 맞지 않을 경우 반환될 기본값
     * @return 설정값
     */
    public byte getByte(String sName, byte defaultValue) {
        String value = getParameter(sName);
        if(value == null || "".equals(value)) return defaultValue;
        byte retr;
        try {
            retr = Byte.parseByte(value);
        } catch(NumberFormatException ne) {
            retr = defaultValue;
        }
        return retr;
    }
}
