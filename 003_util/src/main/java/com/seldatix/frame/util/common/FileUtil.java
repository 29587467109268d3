/*
 * Static helpers for the local file system: deleting and copying files and directory trees, taking
 * the extension or prefix out of a name, opening readers and writers whose charset can come from
 * the file name's extension, sorting files, and listing files recursively. The class keeps no
 * state apart from the NONE_EXTENSION constant. For recursive listing, getRecvFileListFull calls
 * getFileList with a SuffixFilter that also accepts directories, and then hands each directory to
 * getRecvFileListFull0 so that it can descend.
 */
package com.seldatix.frame.util.common;

import com.seldatix.commons.typebuffer.MyStringBuffer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileUtil {
    public static final String NONE_EXTENSION = "NONE";
    
    /**
     * Deletes depth-first, because File.delete fails on a directory that is not empty. It returns
     * true when the path is already missing and stops at the first failure, so entries deleted
     * before that stay deleted.
     */
    public static final boolean deleteDir(File dir) {
        if (!dir.exists()) {
            return true;
        }
        
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children == null) {
                return false;
            }

            for (int i=0; i<children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }

        // The directory is now empty so delete it
        return dir.delete();
    }

	/**
	 * Returns null for anything that is not an existing regular file, for a name with no dot, and
	 * for a blank extension. For example, "report.tar.gz" gives "GZ".
	 */
	public static final String getUpperExtension(File f) {
		if (f.isFile()){
			String n = f.getName();
			int idx = n.lastIndexOf('.');
			if (idx < 0) return null;
			String ext = n.substring(idx+1).trim();
			if (ext.equals("")) return null;
			return ext.toUpperCase();
		}else{
			return null;
		}
	}

    /**
     * Works on the whole string, so a dot in a directory part counts: "dir.v1/readme" gives
     * "V1/README". A string with no dot gives NONE_EXTENSION, while a trailing dot gives null.
     */
    public static final String getUpperExtension(String n) {
		int idx = n.lastIndexOf('.');
		if (idx < 0) return NONE_EXTENSION;
		String ext = n.substring(idx+1).trim();
		if (ext.equals("")) return null;
		return ext.toUpperCase();
	}

    /**
     * Takes the text before the first dot, so "data.2020.csv" gives "DATA". It returns null when
     * there is no dot or the prefix is blank, as in ".profile".
     */
    public static final String getUpperPrefix(String n) {
		int idx = n.indexOf('.');
		if (idx < 0) return null;
		String ext = n.substring(0, idx).trim();
		if (ext.equals("")) return null;
		return ext.toUpperCase();
	}

	/**
	 * The result of mkdirs is ignored, so the returned File does not show whether the directories
	 * exist.
	 */
	public static final File mkdirs(String path) {
		File dirs = new File(path);
		dirs.mkdirs();
		return dirs;
	}

	public static final void mkdirs(File[] dirs) {
		for (int i=0; i<dirs.length; i++) {
			dirs[i].mkdirs();
		}
	}

	public static final void copyFile(File in, File out) throws IOException {
		FileChannel sourceChannel = new FileInputStream(in).getChannel();
		FileChannel destinationChannel = new FileOutputStream(out).getChannel();
		// transferTo may move fewer bytes than requested, so the loop moves the position forward
		// by each call's count, at most 28 MiB per call, until the whole source size is copied.
		int maxCount = 28*1024*1024;
		long size = sourceChannel.size();
		long position = 0;
		while (position < size) {
			position += sourceChannel.transferTo(position, maxCount, destinationChannel);
		}
		sourceChannel.close();
		destinationChannel.close();
	}

	/**
	 * Same channel copy as the File overload, but for path strings. The output file is created or
	 * truncated by FileOutputStream.
	 */
	public static final void copyFile(String in, String out) throws IOException {
		FileChannel sourceChannel = new FileInputStream(in).getChannel();
		FileChannel destinationChannel = new FileOutputStream(out).getChannel();
		int maxCount = 28*1024*1024;
		long size = sourceChannel.size();
		long position = 0;
		while (position < size) {
			position += sourceChannel.transferTo(position, maxCount, destinationChannel);
		}
		sourceChannel.close();
		destinationChannel.close();
	}

	public static final boolean isEmpty(String filename) {
		// File.length returns 0 for a path that does not exist, so a missing file is also reported
		// as empty.
		if (new File(filename).length() == 0){
			return true;
		}
		return false;
	}

	/**
	 * Creates the target first and then mirrors the tree. Subdirectories recurse, and files go
	 * through copyFile, which overwrites existing targets.
	 */
	public static final void copyDir(File sourceDir, File targetDir) throws IOException {
		targetDir.mkdirs();

		File[] files = sourceDir.listFiles();

		if (files == null)
			throw new IOException("The pathname does not denote a directory, or an I/O error has been occurred: " + sourceDir.getAbsolutePath());

		for (int i = 0; i < files.length; i++) {
			File sourceFile = files[i];
			File targetFile = new File(targetDir.getAbsolutePath(), sourceFile.getName());
			if (sourceFile.isDirectory())
				copyDir(sourceFile, targetFile);
			else
				copyFile(sourceFile, targetFile);
		 }
	}

	/**
	 * Deletes only the direct children and keeps the directory itself. A child directory that
	 * still holds entries cannot be deleted, so the method returns false there.
	 */
	public static final boolean deleteFiles(File dir) {
		if (!dir.exists()) {
			return true;
		}
		if (dir.isDirectory()) {
			String[] children = dir.list();
			if (children == null) {
				return false;
			}
			for (int i = 0; i < children.length; i++) {
				boolean success = new File(dir, children[i]).delete();
				if (!success)
					return false;
			}
			return true;
		}
		return true;
	}
	public static BufferedReader getBufferedReader(File file) throws FileNotFoundException {
		return getBufferedReader(file.getPath());
	}

	public static BufferedReader getBufferedReader(String fileName) throws FileNotFoundException {
		return getBufferedReader(fileName, null);
	}

	/**
	 * With no encoding given, the text after the last dot of the name is used as the charset name.
	 * "notes.EUC-KR" is read as EUC-KR, while "notes.txt" fails with UnsupportedEncodingException
	 * and falls back to FileReader with the platform default. A name with no dot goes straight to
	 * FileReader.
	 */
	public static BufferedReader getBufferedReader(String fileName, String encoding)
			throws FileNotFoundException {
		if (encoding == null) {
			int extIndex = fileName.lastIndexOf('.');
			if (extIndex < 0) {
				return new BufferedReader(new FileReader(fileName));
			}else {
				String extension = fileName.substring(extIndex + 1);
				encoding = extension;
			}
		}

		FileInputStream fis = new FileInputStream(fileName);
		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(fis, encoding));
			return br;
		} catch (UnsupportedEncodingException e) {
			try {
				fis.close();
			} catch (IOException ioe) {
				// ignored, the file is reopened below
			}
			return new BufferedReader(new FileReader(fileName));
		}
	}

	public static BufferedWriter getBufferedWriter(File file) throws IOException {
		return getBufferedWriter(file.getPath());
	}

	public static BufferedWriter getBufferedWriter(String fileName) throws IOException {
		return getBufferedWriter(fileName, null);
	}

	/**
	 * Uses the same charset-from-extension rule as getBufferedReader. FileOutputStream truncates
	 * the file before the charset is checked, and on fallback FileWriter opens it again.
	 */
	public static BufferedWriter getBufferedWriter(String fileName, String encoding)
			throws IOException {
		if (encoding == null) {
			int extIndex = fileName.lastIndexOf('.');
			if (extIndex < 0) {
				return new BufferedWriter(new FileWriter(fileName));
			}else {
				String extension = fileName.substring(extIndex + 1);
				encoding = extension;
			}
		}

		FileOutputStream fos = new FileOutputStream(fileName);
		try {
			BufferedWriter br = new BufferedWriter(new OutputStreamWriter(fos, encoding));
			return br;
		} catch (UnsupportedEncodingException e) {
			fos.close();
			return new BufferedWriter(new FileWriter(fileName));
		}
	}

    /**
     * Null-tolerant. close runs in both the try and the finally block, and a repeated close on a
     * BufferedReader has no effect. IOExceptions are printed, not thrown.
     */
    public static void closeBufferedReader(BufferedReader br) {
        try {
			try {
				if (br != null)
					br.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} finally {
			try {
				if (br != null)
					br.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Same double-close, print-only pattern as closeBufferedReader.
	 */
	public static void closeBufferedWriter(BufferedWriter bw) {
    	try {
			try {
				if (bw != null)
					bw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} finally {
			try {
				if (bw != null)
					bw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
    }
	
	/**
	 * Matching is case-sensitive on "." plus the suffix, so "java" accepts "A.java" but not
	 * "A.JAVA" or a bare "java". When includeDirectory is set, directories pass whatever their
	 * name, so that listings can recurse.
	 */
	static class SuffixFilter implements FilenameFilter{
		private String[] suffixies;
		private boolean includeDirectory;
		
		public SuffixFilter(String[] suffix){
			this(suffix, false);
		}
		
		public SuffixFilter(String[] suffix, boolean includeDirectory){
			suffixies = suffix;
			this.includeDirectory = includeDirectory;
		}
		
		public boolean accept(File dir, String name) {
			for (int i=0; i<suffixies.length; i++){
				if (name.endsWith("." + suffixies[i])){
					return true;
				}
			}
			if (includeDirectory && new File(dir, name).isDirectory()){
				return true;
			}else{
				return false;
			}
		}
	}
	
	/**
	 * Sorts the array in place by bare file name with case-sensitive String.compareTo and returns
	 * the same array. An element that is not a File throws ClassCastException.
	 */
	public static File[] sortWithName(File[] files){
	    Arrays.sort(files, new Comparator(){
	        public int compare(Object o1, Object o2) {
	            File f1 = (File)o1;
	            File f2 = (File)o2;
	            return f1.getName().compareTo(f2.getName());
	        }
	    });
	    return files;
	}

	/**
	 * Sorts the given list in place and returns it.
	 */
	public static List sortWithName(List files){
	    Collections.sort(files, new Comparator(){
	        public int compare(Object o1, Object o2) {
	            File f1 = (File)o1;
	            File f2 = (File)o2;
	            return f1.getName().compareTo(f2.getName());
	        }
	    });
	    return files;
	}

    /**
     * The order is whatever TimedFile's natural ordering defines. The sorted files are written
     * back into the caller's array.
     */
    public static File[] sortWithLastModifiedTime(File[] files){
		TimedFile[] tfiles = new TimedFile[files.length];
		for (int i=0; i<files.length; i++){
			tfiles[i] = new TimedFile(files[i]);
		}
		Arrays.sort(tfiles);
		for (int i=0; i<files.length; i++){
			files[i] = tfiles[i].getFile();
		}
		return files;
	}

    /**
     * Unlike the array overload, this one returns a new ArrayList and leaves the input list in its
     * original order.
     */
    public static List sortWithLastModifiedTime(List files){
		TimedFile[] tfiles = new TimedFile[files.size()];
		for (int i=0; i<files.size(); i++){
			tfiles[i] = new TimedFile((File)files.get(i));
		}
		Arrays.sort(tfiles);
		List rfiles = new ArrayList();
		for (int i=0; i<files.size(); i++){
			rfiles.add(tfiles[i].getFile());
		}
		return rfiles;
	}

	public static File[] convert(String[] fileNames){
		File[] fs = new File[fileNames.length];
		for (int i=0; i<fs.length; i++){
			fs[i] = new File(fileNames[i]);
		}
		return fs;
	}

	public static String[] getAbsolutePath(File[] files){
		String[] fs = new String[files.length];
		for (int i=0; i<fs.length; i++){
			fs[i] = files[i].getAbsolutePath();
		}
		return fs;
	}

	public static String[] getName(File[] files){
		String[] fs = new String[files.length];
		for (int i=0; i<fs.length; i++){
			fs[i] = files[i].getName();
		}
		return fs;
	}

	/**
	 * The first path that cannot be resolved throws, and no partial result is returned.
	 */
	public static String[] getCanonicalPath(File[] files) throws IOException{
		String[] fs = new String[files.length];
		for (int i=0; i<fs.length; i++){
			fs[i] = files[i].getCanonicalPath();
		}
		return fs;
	}

	public static String[] getFileList(String directory){
		return getFileList(directory, null);
	}

	/**
	 * Returns bare names, not paths, and null when the path is not a directory. With a filter,
	 * directories are kept as well, so callers can descend into them.
	 */
	public static String[] getFileList(String directory, String [] suffixFilter){
		File file = new File(directory);
		if (file.isDirectory()){
			if (suffixFilter == null){
				return file.list();
			}else{
				return file.list(new SuffixFilter(suffixFilter, true));
			}
		}else{
			return null;
		}
	}

	public static String[] getRecvFileListFull(String folder){
		return getRecvFileListFull(folder, null);
	}

	/**
	 * Builds paths as folder + "/" + name and collects only regular files. A folder "src" holding
	 * "A.java" and "sub/B.java" yields "src/A.java" and "src/sub/B.java", in the order File.list
	 * gives. It returns null when folder is not a directory.
	 */
	public static String[] getRecvFileListFull(String folder, String[] suffixFilter){
		String[] files = getFileList(folder, suffixFilter);
		if (files == null) return null;
		MyStringBuffer msb = new MyStringBuffer(2);
		for (int i=0, j=files.length; i<j; i++){
			String filename = folder + "/" + files[i];
			if (new File(filename).isFile()){
				msb.append(filename);
			}else{
				getRecvFileListFull0(filename, suffixFilter, msb);
			}
		}
		return msb.toArray();
	}

	/**
	 * Appends into the caller's shared buffer and replaces its own array entries with full paths
	 * before it tests them. An entry that is not a regular file is recursed into, and there
	 * getFileList gives null for anything that is not a directory, so the recursion stops.
	 */
	public static void getRecvFileListFull0(String folder, String[] suffixFilter, MyStringBuffer msb){
		String[] files = getFileList(folder, suffixFilter);
		if (files == null) return;
		for (int i=0, j=files.length; i<j; i++){
			files[i] = folder + "/" + files[i];
			if (new File(files[i]).isFile()){
				msb.append(files[i]);
			}else{
				getRecvFileListFull0(files[i], suffixFilter, msb);
			}
		}
	}
	
	/**
	 * Prints every .java file found under a relative folder.
	 */
	public static void main(String[] args){
		String folder = "../DQ_util/src/com/seldatix/frame/util/common";
		String[] files = getRecvFileListFull(folder, new String[]{"java"});
		for (int i=0; i<files.length; i++){
			System.out.println(files[i]);
		}
	}
}
