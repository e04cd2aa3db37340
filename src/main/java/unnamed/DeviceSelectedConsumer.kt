/*
 * On a device pick, this passes its name and address to the parent fragment's Callback, then
 * dismisses the owning dialog.
 */
package unnamed

import io.reactivex.rxjava3.functions.Consumer

internal class DeviceSelectedConsumer(private val owner: SelectBondedDeviceDialogFragment) : Consumer<BleScanner.NameAndAddress> {
	override fun accept(nameAndAddress: BleScanner.NameAndAddress) {
		(owner.parentFragment as SelectBondedDeviceDialogFragment.Callback)
			.onBondedDeviceSelected(nameAndAddress.name, nameAndAddress.address)

		owner.dismiss()
	}
}
