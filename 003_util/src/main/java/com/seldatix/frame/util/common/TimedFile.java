/*
 * Pairs a File with its modification time read once at construction (0 if File reports none),
 * ordering instances oldest first.
 */
package com.seldatix.frame.util.common;

import java.io.File;

class TimedFile implements Comparable {

	/** serialVersionUID */
	private static final long	serialVersionUID	= 1961704724986599708L;

	private final long	lastModifiedTime;
	private final File	file;

	public TimedFile(File file_) {
		file = file_;
		lastModifiedTime = file.lastModified();
	}

	public int compareTo(Object obj) {
		// The older file, with the smaller time, sorts first.
		if(((TimedFile)obj).lastModifiedTime == lastModifiedTime)
			return 0;
		else if(((TimedFile)obj).lastModifiedTime - lastModifiedTime > 0)
			return -1;

		return 1;
	}
	public File getFile() {
		return file;
	}
}
