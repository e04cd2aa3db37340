package unnamed;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.Set;

/**
 * Maps a set of (device, scan record) pairs to name-and-address items, one per pair, in iteration
 * order.
 */
public final class DeviceListMapper implements ThrowingFunction {
  public static final DeviceListMapper INSTANCE = new DeviceListMapper();

  @Override
  public final Object apply(Object arg) {
    Iterable devicesFound = (Set)arg;
    Intrinsics.checkNotNullExpressionValue(devicesFound, "devicesFound");
    ArrayList list = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(devicesFound, 10));

    for (Pair2 pair : (Iterable<Pair2>) devicesFound) {
      BluetoothDevice device = (BluetoothDevice)pair.first;
      byte[] scanRecord = (byte[])pair.second;
      String name = device.getName();
      // When the device reports no name, the name is resolved from its scan record instead.
      if(name == null) {
        name = NameFallback.resolveName(scanRecord);
      }

      String address = device.getAddress();
      Intrinsics.checkNotNullExpressionValue(address, "deviceFound.address");
      list.add(new DeviceItem.NameAndAddress(name, address));
    }

    return list;
  }
}
