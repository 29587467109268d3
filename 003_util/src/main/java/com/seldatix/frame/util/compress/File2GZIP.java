/*
 * Gzips one file, then deletes the source. Every convert overload ends in convert(String). That
 * method opens the gzip output, then the source, copies 1 KB chunks, finishes and closes both
 * streams, and only after that deletes the source, so an exception leaves the source in place.
 * convert(File) replaces the stored file first.
 */
package com.seldatix.frame.util.compress;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public class File2GZIP {
	private File _file;
	
	public File2GZIP(){}
	public File2GZIP(File file) {
		_file = file;
	}
	public File2GZIP(String filepath) {
		_file = new File(filepath);
	}

	/**
	 * The output is the absolute source path plus ".gz", e.g. /data/a.log becomes /data/a.log.gz.
	 */
	public File convert() throws IOException {
		return convert(getOutFileName());
	}

	public File convert(String outUri) throws IOException {
		GZIPOutputStream out = prepareOutputStream(outUri);
		FileInputStream in = openInputStream();
		readAndWrite(out, in);
		closeStream(out, in);
		File gzipFile = new File(outUri);
		deleteSource();
		return gzipFile;
	}
	
	public File convert(File file) throws IOException {
		reloadFile(file);
		return convert();
	}	
	private void reloadFile(File file) {
		_file = file;		
	}

	private void closeStream(GZIPOutputStream out, FileInputStream in) throws IOException {
		in.close();
		// finish writes the gzip trailer before the file stream is closed.
		out.finish();
		out.close();
	}

	private void readAndWrite(GZIPOutputStream out, FileInputStream in) throws IOException {
		byte[] buf = new byte[1024];
		int len;
		while ((len = in.read(buf)) > 0) {
			out.write(buf, 0, len);
		}
	}
	private String getOutFileName() {
		return new StringBuffer(_file.getAbsolutePath()).append(".gz").toString();
	}
	private FileInputStream openInputStream() throws FileNotFoundException {
		return new FileInputStream(_file);
	}
	private GZIPOutputStream prepareOutputStream(String outFileName) throws IOException {
		return new GZIPOutputStream(new FileOutputStream(outFileName));
	}
	/**
	 * Returns false when no file is set or deletion fails; convert ignores this result.
	 */
	public boolean deleteSource() {
		boolean isDeleted = false;
		if(_file != null) {
			isDeleted = _file.delete();
		}
		return isDeleted;
	}
}
