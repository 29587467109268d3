package com.seldatix.frame.util.compress;

import com.seldatix.frame.util.common.FileUtil;

import java.io.File;
import java.io.IOException;

/**
 * Builds a jar by running the external "jar" command, optionally deleting the input afterwards.
 */
public class Jar {
	private final boolean remove;
	
	public Jar(boolean remove) {
		this.remove = remove;
	}
	 public File compress(String inUri, String outUri) throws IOException{
		File in = new File(inUri);
		File out = new File(outUri);
		Runtime runtime = Runtime.getRuntime();
		// The command is not waited on, so it may still be reading the input when it is deleted
		// just below; paths containing spaces split into separate arguments.
		runtime.exec(new StringBuffer("jar -cvf ").append(out.getAbsolutePath()).append(" ").append(in.getAbsolutePath()).toString());
		if(remove) FileUtil.deleteDir(in);
		return new File(outUri);
	}	 
}
