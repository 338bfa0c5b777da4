/*
 * Classifies the device's vendor system by reading build.prop: EMUI marker properties are checked
 * first, then MIUI ones, and otherwise the lowercased manufacturer picks the label. The result is
 * cached in a static field after the first call, so later calls return it without touching the
 * file. The public label constants are the only possible results, and an unreadable file leaves
 * the fallback label.
 */
package cn.com.milevia.rfBleService.util;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class RomUtils {
	private static final String TAG = "RomUtil";
	private static final String UNKNOWN = "unknown";

	private static final String PROP_MANUFACTURER = "ro.product.manufacturer";
	/**
	 * 华为EMUI系统
	 */
	public final static String SYS_EMUI = "sys_emui";
	/**
	 * 小米Miui系统
	 */
	public final static String SYS_MIUI = "sys_miui";
	/**
	 * FLYME系统
	 */
	public final static String SYS_FLYME = "sys_flyme";
	/**
	 * 三星系统
	 */
	public final static String SYS_SAMSUNG = "sys_samsung";
	/**
	 * OPPO系统
	 */
	public final static String SYS_OPPO = "sys_oppo";
	/**
	 * VIVO系统
	 */
	public final static String SYS_VIVO = "sys_vivo";
	/**
	 * 联想系统
	 */
	public final static String SYS_LENOVO = "sys_lenovo";
	/**
	 * 一加系统
	 */
	public final static String SYS_ONEPLUS = "sys_oneplus";
	/**
	 * 其他系统
	 */
	public final static String SYS_OTHERS = "sys_other";
	private static final String PROP_EMUI_VERSION = "ro.build.version.emui";
	private static final String PROP_EMUI_VERSION_ALT = "ro.build.version.emui";
	private static final String PROP_HW_EMUI_API_LEVEL = "ro.build.hw_emui_api_level";
	private static final String PROP_HW_SYSTEM_VERSION = "ro.confg.hw_systemversion";
	private static final String PROP_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
	private static final String PROP_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
	private static final String PROP_MIUI_STORAGE = "ro.miui.internal.storage";
	private static final String PROP_DISPLAY_ID = "ro.build.display.id";
	private static final String PROP_ANDROID_RELEASE = "ro.build.version.release";
	private static final String PROP_INCREMENTAL_VERSION = "ro.build.version.incremental";
	private static final String PROP_OPPO_ROM_VERSION = "ro.build.version.opporom";
	private static final String PROP_VIVO_DISPLAY_ID = "ro.vivo.os.build.display.id";
	private static final String PROP_ROM_VERSION = "ro.rom.version";
	/**
	 * Cache for getSystem; null means not yet computed. It is not synchronized, so concurrent
	 * first calls may each read the file.
	 */
	private static String systemName = null;

	/**
	 * 获取系统名称
	 * 
	 * @return
	 */
	public static String getSystem() {
		if (systemName != null) {
			return systemName;
		}
		// Set before reading so that an IOException still yields, and caches, the others label;
		// the failure is never retried.
		systemName = SYS_OTHERS;
		try {
			Properties prop = new Properties();
			try (FileInputStream in = new FileInputStream(new File(Environment
					.getRootDirectory(), "build.prop"))) {
				prop.load(in);
			}
			// A missing manufacturer falls back to an empty string, which matches no branch below
			// and gives the others label.
			String manufacture = prop.getProperty(PROP_MANUFACTURER, "")
					.toLowerCase();
			// Any one of the three EMUI properties is enough, and EMUI is tested before MIUI, so a
			// file carrying both kinds of markers is labelled EMUI.
			if (prop.getProperty(PROP_HW_EMUI_API_LEVEL, null) != null
					|| prop.getProperty(PROP_EMUI_VERSION, null) != null
					|| prop.getProperty(PROP_HW_SYSTEM_VERSION, null) != null) {
				systemName = SYS_EMUI;
			} else if (prop.getProperty(PROP_MIUI_VERSION_CODE, null) != null
					|| prop.getProperty(PROP_MIUI_VERSION_NAME, null) != null
					|| prop.getProperty(PROP_MIUI_STORAGE, null) != null) {
				systemName = SYS_MIUI;
			} else {
				// Names are compared exactly after lowercasing, so "Samsung" matches but "samsung
				// electronics" does not.
				if (manufacture.equals("meizu")) {
					systemName = SYS_FLYME;
				} else if (manufacture.equals("samsung")) {
					systemName = SYS_SAMSUNG;
				} else if (manufacture.equals("oppo")) {
					systemName = SYS_OPPO;
				} else if (manufacture.equals("vivo")) {
					systemName = SYS_VIVO;
				} else if (manufacture.equals("oneplus")) {
					systemName = SYS_ONEPLUS;
				} else if (manufacture.equals("lenovo")) {
					systemName = SYS_LENOVO;
				} else {
					systemName = SYS_OTHERS;
				}
			}
		} catch (final IOException e) {
			// The failure is only logged; systemName keeps the others label assigned above.
			Log.e(TAG, e.getMessage());
			e.printStackTrace();
		}
		Log.e(TAG, "sys==>" + systemName);
		return systemName;
	}
}
