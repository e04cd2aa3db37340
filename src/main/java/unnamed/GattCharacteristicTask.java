/*
 * Bluetooth GATT operation subtype that passes an operation type, and optionally a characteristic,
 * to its parent constructor.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

public class GattCharacteristicTask extends BluetoothGattOperation {
   public GattCharacteristicTask(int type) {
      super(type);
   }

   public GattCharacteristicTask(int type, BluetoothGattCharacteristic characteristic) {
      super(type, characteristic);
   }
}
