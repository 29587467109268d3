/*
 * Recursively walks a directory at construction and records, per visited directory, its path
 * followed by the names of its matching files, filtering entries through the inner filter.
 * searchDirectory lists a directory and hands non-empty listings to searchFile, which recurses
 * back into searchDirectory for subdirectories, so the list is filled in depth-first order.
 * getPakageName is independent of the list and extracts one path segment from a path string.
 */
package com.seldatix.frame.common.database.exporter;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

public class FileNameList {

	public String rootDirectory;
	public List fileNameList;

	public FileNameList(String pathName) {
		fileNameList = new ArrayList();
		rootDirectory = pathName;

		searchDirectory(rootDirectory);
	}

	private void searchDirectory(String path) {
		File file = new File(path);
		// The filter keeps names containing ".jsp" but not "main.jsp", plus any name without a
		// dot, which lets subdirectories through for recursion.
		File[] fileList = file.listFiles(new CustomFileFilter());

		if (fileList.length == 0) {
		} else {
			searchFile(fileList);
		}

	}

	private void searchFile(File[] fileList) {
		// A directory's path is added only when it has at least one accepted entry, so an empty
		// directory leaves no header.
		fileNameList.add(fileList[0].getParent());

		for (int i = 0; i < fileList.length; i++) {
			File fileName = fileList[i];
			if (fileName.isDirectory()) {
				String directoryPath = fileName.getAbsolutePath();
				searchDirectory(directoryPath);
			} else {
				fileNameList.add(fileName.getName());
			}
		}
	}

	public List getFileNameList() {
		return fileNameList;

	}

	class CustomFileFilter implements FilenameFilter {
		public boolean accept(File dir, String name) {

			if (name.indexOf("main.jsp") != -1) {
				return false;

			} else if (name.indexOf(".jsp") != -1) {
				return true;

			} else if (name.indexOf(".") == -1) {
				return true;

			} else {
				return false;

			}
		}
	}

	public String getPakageName(String absoultePathName) {

		int count = 0;
		int startNum = 0;
		int endNum = 0;

		int webIndex = absoultePathName.lastIndexOf("webManager/m2");

		if (webIndex > 0) {
			absoultePathName = absoultePathName.substring(webIndex + 1);
		}

		for (int i = 0; i < absoultePathName.length(); i++) {

			if (absoultePathName.charAt(i) == '/') {
				count++;
			} else if (absoultePathName.charAt(i) == '\\') {
				count++;
			}
			// startNum is refreshed on every character while three separators have been seen and
			// endNum while four have, so the substring is the segment after the fourth separator;
			// for "a/b/c/de/f" startNum ends at 9, endNum at 10, giving "f".
			if (count == 3) {
				startNum = i + 2;
			}
			if (count == 4) {
				endNum = i + 1;
			}

		}

		// Without a fourth separator endNum stays 0 and the path is returned unchanged.
		if (endNum != 0) {
			absoultePathName = absoultePathName.substring(startNum, endNum);

		}

		return absoultePathName;
	}
}
