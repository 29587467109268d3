package com.seldatix.frame.util.compress;

import com.seldatix.frame.util.common.FileUtil;
import com.seldatix.frame.util.common.process.StreamConsumerThread;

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
		// The command is waited on before the input is deleted; each path is one argument, spaces
		// and all, and the input stays when jar fails.
		try {
			Process ps = new ProcessBuilder("jar", "-cvf", out.getAbsolutePath(), in.getAbsolutePath()).redirectErrorStream(true).start();
			new StreamConsumerThread(ps.getInputStream(), "inputStream").run();
			if(ps.waitFor() != 0) throw new IOException("jar exited with " + ps.exitValue());
		} catch (InterruptedException e) {
			throw new IOException(e.getMessage());
		}
		if(remove) FileUtil.deleteDir(in);
		return new File(outUri);
	}	 
}
