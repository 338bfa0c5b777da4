/*
 * Checks the hex conversions both ways: two uppercase digits per byte, an optional separator
 * between them, an empty array giving "", and parsing that accepts either case.
 */
package cn.com.milevia.rfBleService.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ByteUtilsTest {
	/**
	 * 0xFF and 0x80 are negative as Java bytes, so they test that output is not sign-extended, for
	 * example FF rather than FFFFFFFF.
	 */
	private final byte[] bytes = { 0x0A, (byte) 0xFF, (byte) 0x80, 0x00 };

	@Test
	public void bytesToHexText() {
		assertEquals("0AFF8000", ByteUtils.byte2HexString(bytes));
		assertEquals("0A:FF:80:00", ByteUtils.byte2HexString(bytes, ":"));
		assertEquals("", ByteUtils.byte2HexString(new byte[0]));
	}

	@Test
	public void hexTextToBytes() {
		assertArrayEquals(bytes, ByteUtils.hexString2Byte("0aFF8000"));
		assertArrayEquals(bytes, ByteUtils.hexString2Byte("0a:ff:80:00", ":"));
	}
}
