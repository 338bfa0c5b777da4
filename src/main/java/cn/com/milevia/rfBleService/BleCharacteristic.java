package cn.com.milevia.rfBleService;

/**
 * The characteristic that an {@link IBleRequestHandler} request reads, writes or asks notification for.
 */
public class BleCharacteristic {
}
