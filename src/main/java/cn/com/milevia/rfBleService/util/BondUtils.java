package cn.com.milevia.rfBleService.util;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;

public class BondUtils {
	/**
	 * Calls createBond by reflection through clazz, which must declare a public no-argument
	 * createBond or getMethod throws.
	 */
	public static boolean createBond(@SuppressWarnings("rawtypes") Class clazz,BluetoothDevice device) throws Exception
	{
		Boolean returnValue = false;
		Method createBondMethod = clazz.getMethod("createBond");
		returnValue = (Boolean) createBondMethod.invoke(device);
		// Unboxing throws if the invoked method returns null.
		return returnValue.booleanValue();
	}
	/**
	 * Same reflective call, for removeBond.
	 */
	public static boolean removeBond(@SuppressWarnings("rawtypes") Class clazz,BluetoothDevice device) throws Exception
	{	
		Boolean returnValue = false;
		Method removeBondMethod = clazz.getMethod("removeBond");
		returnValue = (Boolean) removeBondMethod.invoke(device);
		return returnValue.booleanValue();
	}
}
