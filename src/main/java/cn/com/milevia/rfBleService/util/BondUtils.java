/*
 * Starts or removes pairing with a Bluetooth device by reflectively invoking a no-argument
 * createBond or removeBond method on it.
 */
package cn.com.milevia.rfBleService.util;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;

public class BondUtils {
	public static boolean createBond(@SuppressWarnings("rawtypes") Class clazz,BluetoothDevice device) throws Exception
	{
		// The class must declare a public no-argument createBond; otherwise getMethod throws, and
		// that propagates to the caller.
		Method createBondMethod = clazz.getMethod("createBond");
		return (Boolean) createBondMethod.invoke(device);
	}
	public static boolean removeBond(@SuppressWarnings("rawtypes") Class clazz,BluetoothDevice device) throws Exception
	{	
		Method removeBondMethod = clazz.getMethod("removeBond");
		return (Boolean) removeBondMethod.invoke(device);
	}
}
