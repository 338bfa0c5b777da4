/*
 * Checks that BondUtil and util.BondUtils both bond and unbond a device by looking up a method on
 * the class they are given and calling it reflectively. Each returns the device's own answer and
 * lets a NoSuchMethodException through when that class lacks the method. The Robolectric shadow's
 * createdBond flag decides whether bonding succeeds. Both helpers run on one device, so each test
 * depends on removeBond returning the device to BOND_NONE.
 */
package cn.com.milevia.rfBleService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import cn.com.milevia.rfBleService.util.BondUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Bonding by reflection, through BondUtil and util.BondUtils alike.
 */
@RunWith(RobolectricTestRunner.class)
public class BondUtilTest {
    private final BluetoothDevice device =
            BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");

    @Test
    public void bondsAndUnbondsTheDevice() throws Exception {
        // With the flag true, the shadow's createBond reports success and the bond state becomes
        // BOND_BONDED.
        shadowOf(device).setCreatedBond(true);
        assertTrue(BondUtil.createBond(device.getClass(), device));
        assertEquals(BluetoothDevice.BOND_BONDED, device.getBondState());
        // Unbonding returns the state to BOND_NONE, so the second helper below starts from the
        // same state as the first.
        assertTrue(BondUtil.removeBond(device.getClass(), device));
        assertEquals(BluetoothDevice.BOND_NONE, device.getBondState());

        // The flag is set again so that the second helper is checked under the same setup as the
        // first.
        shadowOf(device).setCreatedBond(true);
        assertTrue(BondUtils.createBond(device.getClass(), device));
        assertEquals(BluetoothDevice.BOND_BONDED, device.getBondState());
        assertTrue(BondUtils.removeBond(device.getClass(), device));
        assertEquals(BluetoothDevice.BOND_NONE, device.getBondState());
    }

    @Test
    public void handsBackTheDeviceRefusal() throws Exception {
        // With the flag false, createBond is refused and the state never leaves BOND_NONE, so both
        // removeBond calls are expected to report false as well.
        shadowOf(device).setCreatedBond(false);
        assertFalse(BondUtil.createBond(device.getClass(), device));
        assertFalse(BondUtils.createBond(device.getClass(), device));
        assertFalse(BondUtil.removeBond(device.getClass(), device));
        assertFalse(BondUtils.removeBond(device.getClass(), device));
        assertEquals(BluetoothDevice.BOND_NONE, device.getBondState());
    }

    @Test
    public void classWithoutTheMethodThrows() {
        // Object declares no such method, so the lookup fails before the device is ever touched.
        assertThrows(NoSuchMethodException.class, () -> BondUtil.createBond(Object.class, device));
        assertThrows(NoSuchMethodException.class, () -> BondUtil.removeBond(Object.class, device));
        assertThrows(NoSuchMethodException.class, () -> BondUtils.createBond(Object.class, device));
        assertThrows(NoSuchMethodException.class, () -> BondUtils.removeBond(Object.class, device));
    }
}
