package com.seldatix.frame.util.compress;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes a file or a directory tree into one zip, naming entries relative to the input's parent
 * directory.
 */
public class Zip {
	private ZipOutputStream outStream = null;
	private File in;
	File out;
	static final int BUFFER = 1024;
	private File root = null;

	public Zip() {
	}
	
	/**
	 * 
	 * @param in 압축할 대상 파일 경로
	 * @param out 압축된 파일이 생성될 경로
	 * @throws FileNotFoundException
	 */
	
	public Zip(File in, File out) throws FileNotFoundException {
		this.in = in;
		this.out = out;
		// Entries keep the input's own name as their first path part, so zipping "/a/b" yields
		// entries under "/b/...".
		root = in.getAbsoluteFile().getParentFile();		
		// Creates missing parent directories of the output before opening it.
		File outDir = out.getAbsoluteFile().getParentFile();
		if(!outDir.isDirectory()) outDir.mkdirs();
		FileOutputStream fos = new FileOutputStream(out);
		outStream = new ZipOutputStream(new BufferedOutputStream(fos));
        outStream.setMethod(ZipOutputStream.DEFLATED);
	}
	
	/**
	 * 
	 * @param in 압축할 대상 파일 경로
	 * @param out 압축된 파일이 생성될 경로
	 * @throws FileNotFoundException
	 */
	public Zip(String in, File out) throws FileNotFoundException {
		this(new File(in),out);		
	}
	
	/**
	 * 대상 파일을 zip으로 압축하는 부분
	 * @return 정상처리 : true, 불능 : false
	 * @throws IOException
	 */
    public boolean compress() throws IOException{
    	return compressElement(in);
    }
	
	/**
	 * 파일을 압축하는 부분
	 * @param in 압축할 파일 또는 디렉터리
	 * @return 성공 : true, 실패 : false
	 * @throws IOException
	 */
	private boolean compressElement(File in) throws IOException{
    	if (in.isDirectory () ) { 	
    		// skip the zip file being written if it lies inside the directory
    		String[] children = in.list (new FilenameFilter(){
				public boolean accept(File dir, String name) {
					return !out.getName().equals(name);
				}    			
    		});
            // Stops at the first failure; as shown, each call returns true or throws, so an empty
            // directory adds no entry.
            for (int  i=0; i<children.length; i++) {
                boolean success = compressElement (new File(in , children[i]));
            	if (!success) {
                	return false;
                }
            }
        } else { 
        	byte data[] = new byte [BUFFER];
        	String entry = getEntry(root, in);
        	BufferedInputStream origin = new BufferedInputStream(new FileInputStream(in), BUFFER);
        	ZipEntry entryObj = new ZipEntry(entry);
        	// Each file becomes one entry; the entry data is written until read() returns -1.
        	outStream.putNextEntry(entryObj);
        	int count;
        	while ((count = origin.read(data, 0, BUFFER)) != -1) { 
        		outStream.write(data, 0, count); 
        	}
        	origin.close();
        	outStream.flush();
        }			  	
		return true;
	}	
		
	/**
	 * Must be called to write the zip's central directory; without it the archive is unreadable.
	 */
	public void close() throws IOException {
		outStream.close();		
	}
	

	public String getEntry(File base, File in){
		// Cuts the base path prefix, so the entry keeps a leading separator, e.g. "/b/c.txt".
		return in.getAbsolutePath().substring(base.getAbsolutePath().length());
	}	
}
