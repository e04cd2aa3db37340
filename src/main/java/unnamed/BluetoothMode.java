package unnamed;

/**
 * Bluetooth mode as the backend's settings name it; order follows SettingsModel.BM_SPP (0) and BM_BLE (1).
 */
public enum BluetoothMode {
    spp,
    ble
}
