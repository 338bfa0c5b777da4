/*
 * Loads the system partition's build.prop file into a Properties table and exposes delegating
 * lookups over it. Instances come only from newInstance, which performs the file read, so every
 * accessor sees the snapshot taken at construction.
 */
package cn.com.milevia.rfBleService.util;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Set;

public class BuildProperties {
	private final Properties properties;

	private BuildProperties() throws IOException {
		properties = new Properties();
		// The stream is closed even when load fails; an IOException from opening or reading
		// propagates out of the constructor.
		try (FileInputStream in = new FileInputStream(new File(Environment
				.getRootDirectory(), "build.prop"))) {
			properties.load(in);
		}
	}

	public boolean containsKey(Object key) {
		return properties.containsKey(key);
	}

	public boolean containsValue(Object value) {
		return properties.containsValue(value);
	}

	public Set entrySet() {
		return properties.entrySet();
	}

	public String getProperty(String name) {
		return properties.getProperty(name);
	}

	public String getProperty(String name, String defaultValue) {
		return properties.getProperty(name, defaultValue);
	}

	public boolean isEmpty() {
		return properties.isEmpty();
	}

	public Enumeration keys() {
		return properties.keys();
	}

	public Set keySet() {
		return properties.keySet();
	}

	public int size() {
		return properties.size();
	}

	public Collection values() {
		return properties.values();
	}

	/**
	 * Each call rereads build.prop, so callers wanting a single read should keep the instance.
	 */
	public static BuildProperties newInstance() throws IOException {
		return new BuildProperties();
	}

}
