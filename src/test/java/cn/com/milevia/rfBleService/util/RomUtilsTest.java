/*
 * Checks how RomUtils.getSystem names the ROM from build.prop. Keys take priority over the
 * manufacturer, the manufacturer is matched in any case, and a missing file gives SYS_OTHERS. The
 * first answer is cached in the static field systemName, so systemFor always writes the file,
 * clears that field by reflection and only then asks. firstAnswerIsKept skips the clearing on
 * purpose to show the cache.
 */
package cn.com.milevia.rfBleService.util;

import static cn.com.milevia.rfBleService.util.BuildPropertiesTest.openBuildProps;
import static cn.com.milevia.rfBleService.util.BuildPropertiesTest.writeBuildProp;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RomUtilsTest {
	/**
	 * Writes build.prop (none when null), clears the cached answer and asks again.
	 */
	private static String systemFor(String buildProp) throws Exception {
		writeBuildProp(buildProp);
		Field cached = RomUtils.class.getDeclaredField("systemName");
		cached.setAccessible(true);
		// The field is static, so the target object is null, and clearing it forces the next call
		// to read the file again.
		cached.set(null, null);
		return RomUtils.getSystem();
	}

	@Test
	public void emuiKeysWinOverMiuiKeys() throws Exception {
		assertEquals(RomUtils.SYS_EMUI, systemFor("ro.build.hw_emui_api_level=21\n"
				+ "ro.miui.ui.version.name=V12\nro.product.manufacturer=Xiaomi\n"));
		assertEquals(RomUtils.SYS_MIUI, systemFor("ro.miui.ui.version.name=V12\n"
				+ "ro.product.manufacturer=Xiaomi\n"));
	}

	@Test
	public void manufacturerMatchedWhateverItsCase() throws Exception {
		// "Google" has no constant of its own, so it is expected to fall through to SYS_OTHERS.
		String[][] cases = { { "Meizu", RomUtils.SYS_FLYME }, { "samsung", RomUtils.SYS_SAMSUNG },
				{ "OPPO", RomUtils.SYS_OPPO }, { "vivo", RomUtils.SYS_VIVO },
				{ "OnePlus", RomUtils.SYS_ONEPLUS }, { "LENOVO", RomUtils.SYS_LENOVO },
				{ "Google", RomUtils.SYS_OTHERS } };
		for (String[] c : cases) {
			// The manufacturer is passed as the assertion message to name the failing case.
			assertEquals(c[0], c[1], systemFor("ro.product.manufacturer=" + c[0] + "\n"));
		}
	}

	@Test
	public void missingBuildPropGivesOthers() throws Exception {
		// With no build.prop, the expected result is SYS_OTHERS rather than the IOException that
		// BuildProperties throws.
		assertEquals(RomUtils.SYS_OTHERS, systemFor(null));
	}

	@Test
	public void firstAnswerIsKept() throws Exception {
		assertEquals(RomUtils.SYS_VIVO, systemFor("ro.product.manufacturer=vivo\n"));
		// The file changes but the cache is not cleared, so the earlier vivo answer must come
		// back.
		writeBuildProp("ro.product.manufacturer=oppo\n");
		assertEquals(RomUtils.SYS_VIVO, RomUtils.getSystem());
	}

	@Test
	public void closesBuildPropAfterReading() throws Exception {
		systemFor("ro.product.manufacturer=vivo\n");
		assertEquals(0, openBuildProps());
	}
}
