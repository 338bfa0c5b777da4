/*
 * Callback interface receiving a finished operation's byte value and integer status.
 */
package cn.com.milevia.rfBleService;

public interface OnCompletedListener {
	public void OnCompleted(byte[] value, int status);
}
