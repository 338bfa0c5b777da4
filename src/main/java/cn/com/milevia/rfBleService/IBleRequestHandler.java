package cn.com.milevia.rfBleService;

/**
 * Each call is a request aimed at one device, named by its address string, and returns a boolean.
 */
public interface IBleRequestHandler {
	/**
	 * 请求连接
	 * 
	 * @param address
	 * @return
	 */
	boolean connect(String address);
	
	/**
	 * 请求读数据
	 * 
	 * @param characteristic
	 * @return
	 */
	boolean readCharacteristic(String address,BleCharacteristic characteristic);
	/**
	 * 请求notification
	 * 
	 * @param address
	 * @param characteristic
	 * @return
	 */
	boolean characteristicNotification(String address,BleCharacteristic characteristic);
	/**
	 * 请求写数据
	 * @param address
	 * @param characteristic
	 * @return
	 */
	boolean writeCharacteristic(String address,BleCharacteristic characteristic);
}
