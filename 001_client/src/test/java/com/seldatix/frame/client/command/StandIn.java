package com.seldatix.frame.client.command;

import com.seldatix.frame.common.database.exporter.SchemaExporter;
import com.seldatix.frame.common.setting.manager.ClientProperties;
import com.seldatix.frame.stubs.StandInServer;
import com.seldatix.frame.util.common.IrProperties;
import com.seldatix.frame.util.rdbms.ConnectionFactory;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Iterator;
import java.util.Properties;
import java.util.stream.Stream;

/**
 * Test fixture: one copy of the home folder per test run (its job tables under a prefix of their
 * own) and stand-in admin servers / server managers on it.
 */
public class StandIn {

	private static File home;
	private static StandInServer shared;

	/**
	 * The home folder is built once per JVM under the class lock. It copies ../home into a temp
	 * folder, gives the job tables a fresh prefix and creates the schema, which is dropped again
	 * at exit.
	 */
	public static synchronized File home() throws Exception {
		if (home == null) {
			home = Files.createTempDirectory("client-home").toFile();
			Path shipped = new File("../home").toPath();
			try (Stream<Path> files = Files.walk(shipped)) {
				for (Iterator<Path> i = files.iterator(); i.hasNext();) {
					Path p = i.next();
					// Files.walk lists a folder before its contents, so each directory is created
					// before the files copied into it.
					Path copy = home.toPath().resolve(shipped.relativize(p).toString());
					if (Files.isDirectory(p))
						Files.createDirectories(copy);
					else
						Files.copy(p, copy, StandardCopyOption.REPLACE_EXISTING);
				}
			}
			File file = new File(home, "rdbms/ir.rdbms.properties");
			Properties props = new Properties();
			props.load(new java.io.FileInputStream(file));
			// The prefix is nanoTime mod 10^9 in base 36. For example, 123456789 gives "21i3v9",
			// so the prefix is K21i3v9. Runs sharing one database then use tables of their own.
			props.setProperty("ir.table.prefix", "K" + Long.toString(System.nanoTime() % 1000000000L, 36));
			try (FileWriter out = new FileWriter(file)) {
				props.store(out, null);
			}
			// The properties and the connection factory must point at the copy before
			// SchemaExporter creates the tables.
			IrProperties.fill(home.getAbsolutePath());
			ConnectionFactory.setRdbmsProperties(file);
			SchemaExporter.main(new String[0]);
			// The prefixed tables are dropped at JVM exit, and an IOException there is ignored.
			Runtime.getRuntime().addShutdownHook(new Thread() {
				public void run() {
					try {
						SchemaExporter.main(new String[] { "-clean" });
					} catch (IOException ex) {
					}
				}
			});
		}
		return home;
	}

	/** A stand-in of its own, on free ports (or the given admin port). */
	public static StandInServer start(int adminPort) throws Exception {
		return new StandInServer(home().getAbsolutePath(), adminPort, 0);
	}

	/** The stand-in the tests share; tests that stop one start their own. */
	public static synchronized StandInServer shared() throws Exception {
		if (shared == null)
			shared = start(0);
		return shared;
	}

	public static ClientProperties properties(StandInServer server) throws Exception {
		return new ClientProperties(new Object[] { "localhost", server.getAdminPort() },
				new Object[] { new Object[] { "localhost", server.getManagerPort() } }, home().getAbsolutePath());
	}

	public static File setting(String fileName) throws Exception {
		return new File(home(), "servers/adminServer/setting/" + fileName);
	}
}
