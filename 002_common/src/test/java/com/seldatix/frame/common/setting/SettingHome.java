package com.seldatix.frame.common.setting;

import com.seldatix.frame.util.common.IrProperties;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Test home: a copy of the shipped settings repository (home/servers/adminServer/setting) in a
 * temp dir, with IrProperties and SettingKey pointed at it.
 */
public class SettingHome {
	public static File copy(File tmp) throws IOException {
		// The path is relative, so it resolves against the working directory; the tests must run
		// from the module directory for "../home" to reach the shipped repository.
		File shipped = new File("../home/servers/adminServer/setting");
		File repository = new File(tmp, "servers/adminServer/setting");
		repository.mkdirs();
		for (File f : shipped.listFiles()) {
			Files.copy(f.toPath(), new File(repository, f.getName()).toPath());
		}
		// IrProperties is filled before SettingKey.init, which takes its repository path from it.
		IrProperties.fill(tmp.getAbsolutePath());
		SettingKey.init(IrProperties.getSettingRepository());
		return repository;
	}
}
