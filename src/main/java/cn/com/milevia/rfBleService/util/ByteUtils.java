/*
 * Converts between byte arrays and uppercase hexadecimal text, two digits per byte, with an
 * optional separator placed only between bytes.
 */
package cn.com.milevia.rfBleService.util;

public class ByteUtils {
	/**
	 * 将byte数组转换成16进制字符串
	 * 
	 * @param bytes
	 * @return
	 */
	public static String byte2HexString(byte[] bytes) {
		return byte2HexString(bytes, "");
	}

	/**
	 * 将byte数组转换成16进制字符串
	 * 
	 * @param bytes
	 * @return
	 */
	
	public static String byte2HexString(byte[] bytes, String separator) {
		StringBuffer buff = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			// Masking with 0xFF treats the byte as unsigned, so -1 gives "ff" instead of a
			// sign-extended value; single digits get a leading zero, e.g. 10 becomes "0a".
			String hex = Integer.toHexString(0xFF & bytes[i]);
			if (hex.length() < 2) {
				hex = "0" + hex;
			}
			buff.append(hex);
			if (i < bytes.length - 1) {
				buff.append(separator);
			}
		}
		return buff.toString().toUpperCase();
	}

	/**
	 * 将16进制字符串转换成byte数组
	 * 
	 * @param hexString
	 * @return
	 */
	public static byte[] hexString2Byte(String hexString) {
		return hexString2Byte(hexString, "");
	}

	/**
	 * 将16进制含有分隔符的字符串转换成byte数组
	 * 
	 * @param hexString
	 * @return
	 */
	public static byte[] hexString2Byte(String hexString, String separator) {
		if (separator != null && !separator.equals("")) {
			// The separator is passed to replaceAll as a regular expression, so characters such as
			// "." need escaping by callers.
			hexString = hexString.replaceAll(separator, "");
		}
		byte[] bytes = new byte[hexString.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			String sub = hexString.substring(i * 2, i * 2 + 2);
			bytes[i] = (byte) Integer.parseInt(sub, 16);
		}
		return bytes;
	}
}
