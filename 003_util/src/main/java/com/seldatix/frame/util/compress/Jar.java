package com.seldatix.frame.util.compress;

import com.seldatix.frame.util.common.FileUtil;
import com.seldatix.frame.util.common.process.RuntimeExecutor;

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
		// The command is waited on before the input is deleted; paths containing spaces split into
		// separate arguments.
		try {
			RuntimeExecutor.execute(new StringBuffer("jar -cvf ").append(out.getAbsolutePath()).append(" ").append(in.getAbsolutePath()).toString());
		} catch (InterruptedException e) {
			throw new IOException(e.getMessage());
		}
		if(remove) FileUtil.deleteDir(in);
		return new File(outUri);
	}	 
}
