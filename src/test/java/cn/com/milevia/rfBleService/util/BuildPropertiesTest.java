/*
 * Checks that BuildProperties.newInstance reads key=value lines from build.prop under
 * Environment.getRootDirectory(). It returns null or a caller's default for absent keys, throws
 * IOException when the file is missing, and leaves no handle open. Each test writes the file
 * before reading it. The two static helpers are package-visible so RomUtilsTest can share them.
 * openBuildProps depends on Linux's /proc/self/fd, where each open descriptor is a symbolic link
 * to its file.
 */
package cn.com.milevia.rfBleService.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Surefire points ANDROID_ROOT, and so Environment.getRootDirectory(), at a folder under target/.
 */
@RunWith(RobolectricTestRunner.class)
public class BuildPropertiesTest {
	/**
	 * Writes build.prop with the given text, or deletes it when the text is null.
	 */
	static void writeBuildProp(String text) throws IOException {
		File file = new File(Environment.getRootDirectory(), "build.prop");
		// The root folder may not yet exist under target/, so it is created before writing.
		file.getParentFile().mkdirs();
		// Deleting first means a null argument really leaves no file, and text from an earlier
		// test never remains.
		file.delete();
		if (text != null) {
			try (FileWriter writer = new FileWriter(file)) {
				writer.write(text);
			}
		}
	}

	/**
	 * Counts the files that this process holds open on build.prop, from /proc/self/fd.
	 */
	static long openBuildProps() throws IOException {
		// The path is made absolute because descriptor links resolve to absolute paths and
		// Path.equals compares them exactly.
		Path buildProp = new File(Environment.getRootDirectory(), "build.prop").toPath()
				.toAbsolutePath();
		try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
			return fds.filter(fd -> {
				try {
					return Files.readSymbolicLink(fd).equals(buildProp);
				} catch (IOException e) {
					return false;
				}
			}).count();
		}
	}

	@Test
	public void readsKeysFromBuildProp() throws IOException {
		writeBuildProp("ro.product.manufacturer=Samsung\n");
		BuildProperties properties = BuildProperties.newInstance();
		assertEquals("Samsung", properties.getProperty("ro.product.manufacturer"));
		assertNull(properties.getProperty("ro.miui.ui.version.name"));
		// An absent key with a default returns the default instead of null.
		assertEquals("none", properties.getProperty("ro.miui.ui.version.name", "none"));
	}

	@Test
	public void missingBuildPropThrows() throws IOException {
		writeBuildProp(null);
		assertThrows(IOException.class, BuildProperties::newInstance);
	}

	@Test
	public void closesBuildPropAfterReading() throws IOException {
		writeBuildProp("ro.product.manufacturer=Samsung\n");
		BuildProperties.newInstance();
		// Zero open descriptors shows newInstance closed its stream after loading.
		assertEquals(0, openBuildProps());
	}
}
