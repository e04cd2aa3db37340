/*
 * Holds one shared Bluetooth UUID constant, parsed once when the class loads.
 */
package unnamed;

import java.util.UUID;

public class BluetoothUuids {

    public static final UUID serialPortUuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
}
