package com.seldatix.frame.util.compress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CompressTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File tree() throws Exception {
		File dir = tmp.newFolder("logs");
		new File(dir, "sub").mkdir();
		Files.write(new File(dir, "a.txt").toPath(), "alpha".getBytes());
		Files.write(new File(dir, "sub/b.txt").toPath(), "beta".getBytes());
		return dir;
	}

	/** A directory tree zipped into a file inside it: every file becomes an entry under the tree's name, the zip itself left out. */
	@Test
	public void zipsDirectoryTree() throws Exception {
		File dir = tree();
		File out = new File(dir, "logs.zip");
		Zip zip = new Zip(dir, out);
		assertTrue(zip.compress());
		zip.close();

		Set names = new TreeSet();
		ZipInputStream in = new ZipInputStream(new FileInputStream(out));
		for (ZipEntry e; (e = in.getNextEntry()) != null;) {
			names.add(e.getName() + "=" + new String(in.readAllBytes()));
		}
		in.close();
		String sep = File.separator;
		assertEquals("[" + sep + "logs" + sep + "a.txt=alpha, " + sep + "logs" + sep + "sub" + sep + "b.txt=beta]", names.toString());
	}

	/** File2GZIP replaces a file with its .gz; GZIPUncompressor reads it back as text and as the original file. */
	@Test
	public void gzipAndBack() throws Exception {
		File file = tmp.newFile("data.txt");
		Files.write(file.toPath(), "line 1\nline 2 한글\n".getBytes());
		File gz = new File2GZIP(file).convert();

		assertEquals(file.getAbsolutePath() + ".gz", gz.getAbsolutePath());
		assertFalse(file.exists());
		assertEquals("line 1\nline 2 한글\n", new GZIPUncompressor(gz.getPath()).uncompress2contents());
		File back = new GZIPUncompressor().uncompress2file(gz);
		assertEquals(file, back);
		assertEquals("line 1\nline 2 한글\n", new String(Files.readAllBytes(back.toPath())));
	}

	/** Jar runs the jar tool on a directory, then removes the directory when asked. */
	@Test
	public void jarsDirectoryAndRemovesIt() throws Exception {
		File dir = tree();
		File out = new Jar(true).compress(dir.getPath(), new File(tmp.getRoot(), "logs.jar").getPath());

		assertFalse(dir.exists());
		Set names = new TreeSet();
		ZipInputStream in = new ZipInputStream(new FileInputStream(out));
		for (ZipEntry e; (e = in.getNextEntry()) != null;) {
			if (e.getName().endsWith(".txt")) names.add(e.getName().substring(e.getName().indexOf("logs/")));
		}
		in.close();
		assertEquals("[logs/a.txt, logs/sub/b.txt]", names.toString());
	}

	/** A path with a space in it stays one argument of the jar tool. */
	@Test
	public void jarsAPathWithASpace() throws Exception {
		File dir = tmp.newFolder("my logs");
		Files.write(new File(dir, "a.txt").toPath(), "alpha".getBytes());
		File out = new Jar(true).compress(dir.getPath(), new File(dir.getParentFile(), "my logs.jar").getPath());

		assertFalse(dir.exists());
		ZipInputStream in = new ZipInputStream(new FileInputStream(out));
		boolean found = false;
		for (ZipEntry e; (e = in.getNextEntry()) != null;) found |= e.getName().endsWith("my logs/a.txt");
		in.close();
		assertTrue(found);
	}
}
