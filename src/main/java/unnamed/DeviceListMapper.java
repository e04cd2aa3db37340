/*
 * Turns a set of scanned Bluetooth devices, each paired with its raw scan record, into a list of
 * name-and-address entries, one per pair, in the set's iteration order.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.Set;

public final class DeviceListMapper implements Function {
  public static final DeviceListMapper INSTANCE = new DeviceListMapper();

  @Override
  public final Object apply(Object arg) {
    Iterable devicesFound = (Set)arg;
    Intrinsics.checkNotNullExpressionValue(devicesFound, "devicesFound");
    // The argument is a Set and so a Collection, so the initial capacity is the set's size.
    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(devicesFound, 10));

    for (Pair pair : (Iterable<Pair>) devicesFound) {
      BluetoothDevice device = (BluetoothDevice)pair.getFirst();
      byte[] scanRecord = (byte[])pair.getSecond();
      String name = device.getName();
      // When the device reports no name, the name is parsed from the advertisement bytes that came
      // with it.
      if(name == null) {
        name = BleUtil.parseAdvertisedName(scanRecord);
      }

      String address = device.getAddress();
      Intrinsics.checkNotNullExpressionValue(address, "deviceFound.address");
      list.add(new BleScanner.NameAndAddress(name, address));
    }

    return list;
  }
}
