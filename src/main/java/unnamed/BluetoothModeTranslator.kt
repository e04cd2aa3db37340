package unnamed

import pl.zalroto.dynoroad.db.models.SettingsModel

/**
 * Bluetooth mode (classic SPP or BLE) between the code stored in the general settings and the backend's value.
 */
class BluetoothModeTranslator(private val mAbort: AppAbortHandler) {

    fun translate(bluetoothMode: BluetoothMode) =
        when (bluetoothMode) {
            BluetoothMode.spp -> SettingsModel.BM_SPP
            BluetoothMode.ble -> SettingsModel.BM_BLE
        }

    /**
     * The inverse of the mapping above; any other code goes to mAbort.abort().
     */
    fun translate(bluetoothMode: Int): BluetoothMode =
        when (bluetoothMode) {
            SettingsModel.BM_SPP -> BluetoothMode.spp
            SettingsModel.BM_BLE -> BluetoothMode.ble
            else -> {
                mAbort.abort(null)
                throw IllegalStateException("bluetooth mode $bluetoothMode")
            }
        }
}
