package com.seldatix.frame.util.compress;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;

/**
 * Inflates a gzip file either into a file beside it or into a String.
 */
public class GZIPUncompressor {
	private File _file;

	public GZIPUncompressor() {
	}

	public GZIPUncompressor(File file) {
		_file = file;
	}
	/**
	 * gzip 압축파일인 경우만 data를 저장하기 때문에,
	 * gzip 파일이 아닌 경우 null이 초기화 됨.
	 * @param filepath - 파일경로
	 */
	public GZIPUncompressor(String filepath) {
	    // A path without a ".gz" extension leaves _file null, so the no-argument uncompress
	    // methods will fail on it.
	    if (isGzipFile(filepath)) {
	        _file = new File(filepath);
	    }
	}

	public void reloadFile(File file) {
		_file = file;
	}

	public File uncompress2file() throws FileNotFoundException, IOException {
		File outFile = null;
		GZIPInputStream in = openCompressedFile(_file);
		// The output path is the input path with its last extension cut off, so "data.txt.gz"
		// gives "data.txt"; an existing file there is overwritten.
		outFile = new File(getFileName(_file.getAbsolutePath()));
		FileOutputStream out = openOutputFile(outFile);
		// copy the uncompressed file to the output file
		readAndWrite(in, out);
		close(in,out);
		return outFile;
	}

	public File uncompress2file(File file) throws FileNotFoundException, IOException {
		reloadFile(file);
		File outFile = null;
		GZIPInputStream in = openCompressedFile(_file);
		outFile = new File(getFileName(_file.getAbsolutePath()));
		FileOutputStream out = openOutputFile(outFile);
		// copy the uncompressed file to the output file
		readAndWrite(in, out);
		close(in,out);
		return outFile;
	}
	
	public File uncompress2file(String filename) throws FileNotFoundException, IOException {
		reloadFile(new File(filename));
		File outFile = null;
		GZIPInputStream in = openCompressedFile(_file);
		outFile = new File(getFileName(_file.getAbsolutePath()));
		FileOutputStream out = openOutputFile(outFile);
		// copy the uncompressed file to the output file
		readAndWrite(in, out);
		close(in,out);
		return outFile;
	}


	public String uncompress2contents() throws FileNotFoundException, IOException {
		GZIPInputStream in = openCompressedFile(_file);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// copy the uncompressed data to the output buffer
		readAndWrite(in, out);
		close(in,out);
		// Decodes with the platform default charset.
		return new String(out.toByteArray());
	}
	
	public String uncompress2contents(File file) throws FileNotFoundException, IOException {
		reloadFile(file);
		GZIPInputStream in = openCompressedFile(_file);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// copy the uncompressed data to the output buffer
		readAndWrite(in, out);
		close(in,out);
		return new String(out.toByteArray());
	}
	public String uncompress2contents(String filename) throws FileNotFoundException, IOException {
		reloadFile(new File(filename));
		GZIPInputStream in = openCompressedFile(_file);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// copy the uncompressed data to the output buffer
		readAndWrite(in, out);
		close(in,out);
		return new String(out.toByteArray());
	}

	private FileOutputStream openOutputFile(File outFile) throws FileNotFoundException {
		return new FileOutputStream(outFile);
	}

	private void close(GZIPInputStream in, OutputStream out) throws IOException  {
		in.close();
		out.close();
	}

	private void readAndWrite(GZIPInputStream in, OutputStream out) throws IOException {
		byte buf[] = new byte[1024];
		int len;
		// read() returns -1 at end of stream; the loop stops on any value not above zero.
		while ((len = in.read(buf)) > 0) {
			out.write(buf, 0, len);
		}
	}

	private GZIPInputStream openCompressedFile(File inFile) throws FileNotFoundException, IOException {
		return new GZIPInputStream(new FileInputStream(inFile));
	}
	
    /**
     * gzip 파일 여부를 확인한다.
     * @param filepath - 입력 파일 경로
     * @return Boolean - gzip 파일 : true, gzip 아닌 파일 : false
     */
    private boolean isGzipFile(String filepath) {
        return getExtension(filepath).equalsIgnoreCase("gz");
    }
    
    /**
     * 파일 확장자를 얻어낸다.
     * @param f 입력 파일경로
     * @return String 입력 파일의 확장자 
     */
    private String getExtension(String f) {
        String ext = "";
        int i = f.lastIndexOf('.');
        // A dot at index 0 or as the last character counts as no extension, so ".gz" and "name."
        // both give "".
        if (i > 0 && i < f.length() - 1) {
            ext = f.substring(i + 1);
        }
        return ext;
    }
        
    /**
     * 파일 확장자를 뺀 파일명만 얻어낸다.
     * @param f 입력 파일경로
     * @return String 입력 파일의 파일명
     */
    private String getFileName(String f) {
        String fname = "";
        int i = f.lastIndexOf('.');
        // With no usable dot the result is "", and new File("") then names no real file to write.
        if (i > 0 && i < f.length() - 1) {
            fname = f.substring(0, i);
        }
        return fname;
    }
    
}
