/*
 * Bonds or unbonds a Bluetooth device by reflectively looking up a public no-argument method on
 * the given class and invoking it on the device, returning that call's boolean result.
 */
package cn.com.milevia.rfBleService;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;

/**
 * 蓝牙绑定和解绑调用类
 */
public class BondUtil {
    /**
     * 执行绑定操作
     *
     * @param btClass    反射出来的bluetoothclass
     * @param btInstance 蓝牙设备实例
     */
    public static boolean createBond(Class btClass, BluetoothDevice btInstance)
            throws Exception {
        // btClass must declare or inherit a public createBond, or NoSuchMethodException is thrown,
        // and btInstance must be an instance of it for invoke to succeed.
        Method createBondMethod = btClass.getMethod("createBond");
        // The cast unboxes the reflective result, so a method returning anything but a boolean
        // makes this throw.
        return (Boolean) createBondMethod.invoke(btInstance);
    }

    /**
     * 执行解绑操作
     *
     * @param btClass    反射出来的bluetoothclass
     * @param btInstance 蓝牙设备实例
     */
    public static boolean removeBond(Class btClass, BluetoothDevice btInstance)
            throws Exception {
        // Lookup follows the same rules as createBond.
        Method removeBondMethod = btClass.getMethod("removeBond");
        return (Boolean) removeBondMethod.invoke(btInstance);
    }
}
