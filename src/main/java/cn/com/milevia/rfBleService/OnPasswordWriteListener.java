/*
 * Callback receiving the byte value and integer status after a password write.
 */
package cn.com.milevia.rfBleService;

public interface OnPasswordWriteListener {
	public void OnPasswordWrite(byte[] value, int status);
}
