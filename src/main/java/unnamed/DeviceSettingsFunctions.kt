package unnamed

import io.reactivex.rxjava3.core.Notification
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import pl.zalroto.dynoroad.db.models.HwModel
import pl.zalroto.dynoroad.rest.model.SettingsBodyModel
import java.util.Optional

// The steps of DeviceSettingsViewModel's streams, each as its expression text there describes it.

/** A new Bluetooth mode is sent to the backend; the result says whether it took it. */
class UpdateSettingsFunction(private val vm: DeviceSettingsViewModel) : Function<Int, Observable<Pair<Boolean, SettingsBodyModel>>> {
    override fun apply(bluetoothMode: Int): Observable<Pair<Boolean, SettingsBodyModel>> {
        val settingsModel = SettingsBodyModel(generalBluetoothMode = vm.bluetoothModeTranslator.translate(bluetoothMode))
        return vm.settingsServiceFacade.updateObservable(settingsModel).map { optionalResult -> optionalResult.isPresent to settingsModel }
    }
}

/** Adds whether a user is logged in. */
class ChangeSettingsDetailsFunction(private val vm: DeviceSettingsViewModel) :
    Function<Pair<Boolean, SettingsBodyModel>, Observable<DeviceSettingsViewModel.ChangeSettingsDetails>> {
    override fun apply(result: Pair<Boolean, SettingsBodyModel>): Observable<DeviceSettingsViewModel.ChangeSettingsDetails> {
        val (propagatedToService, settingsModel) = result
        return vm.tokenStoreFacade.getObservable().map { optionalTokenModel ->
            DeviceSettingsViewModel.ChangeSettingsDetails(optionalTokenModel.isPresent, propagatedToService, settingsModel)
        }
    }
}

/** Logged in, and the backend did not take the change. */
object NotPropagatedFilter : Predicate<DeviceSettingsViewModel.ChangeSettingsDetails> {
    override fun test(details: DeviceSettingsViewModel.ChangeSettingsDetails) = details.isLoggedIn && !details.propagatedToService
}

/** Not logged in, or the backend took the change: it is kept locally. */
object PropagatedFilter : Predicate<DeviceSettingsViewModel.ChangeSettingsDetails> {
    override fun test(details: DeviceSettingsViewModel.ChangeSettingsDetails) = !details.isLoggedIn || details.propagatedToService
}

class SaveBluetoothModeFunction(private val vm: DeviceSettingsViewModel) :
    Function<DeviceSettingsViewModel.ChangeSettingsDetails, Observable<Int>> {
    override fun apply(details: DeviceSettingsViewModel.ChangeSettingsDetails): Observable<Int> =
        vm.settingsStoreFacade.saveBluetoothModeObservable(vm.bluetoothModeTranslator.translate(details.userValue.generalBluetoothMode!!))
}

/** The first stored device, if any. */
class FirstDeviceFunction(private val vm: DeviceSettingsViewModel) : Function<Unit, Observable<Optional<HwModel>>> {
    override fun apply(trigger: Unit): Observable<Optional<HwModel>> = vm.hwStoreFacade.getFirstObservable()
}

/** Reads the device's serial number and version over the command sequence. */
class SerialRequestFunction(private val vm: DeviceSettingsViewModel) :
    Function<Optional<HwModel>, Observable<Optional<Triple<String, Serial, Version>>>> {
    override fun apply(device: Optional<HwModel>): Observable<Optional<Triple<String, Serial, Version>>> =
        Observable.create { emitter: ObservableEmitter<Optional<Triple<String, Serial, Version>>> ->
            val address = device.get().address
            vm.sequenceHandle = vm.sequenceCommandExecutor.startCommand(
                address,
                DeviceSettingsViewModel.SerialNextCommandCallback(vm, address, emitter),
                DeviceSettingsViewModel.SerialFailureCallback(vm, emitter)
            )
        }
}

/** Every notification cancels and forgets the last command sequence. */
class CancelSequenceConsumer(private val vm: DeviceSettingsViewModel) : Consumer<Notification<Any>> {
    override fun accept(notification: Notification<Any>) {
        vm.sequenceHandle?.cancel()
        vm.sequenceHandle = null
    }
}

class HwAttributesDetailsFunction(private val vm: DeviceSettingsViewModel) :
    Function<Triple<String, Serial, Version>, Observable<DeviceSettingsViewModel.HwAttributesDetails>> {
    override fun apply(response: Triple<String, Serial, Version>): Observable<DeviceSettingsViewModel.HwAttributesDetails> =
        vm.settingsStoreFacade.getObservable().map { settingsModel ->
            DeviceSettingsViewModel.HwAttributesDetails(response.first, settingsModel.advancedFeaturesEnabled, response.second, response.third)
        }
}

/** Reads the first device once and, if there is one, deletes it from the store. */
class DisconnectDeviceFunction(private val vm: DeviceSettingsViewModel) : Function<Unit, Observable<Unit>> {
    override fun apply(trigger: Unit): Observable<Unit> =
        vm.hwStoreFacade.getFirstObservable().map { optionalPrioritizedDevice ->
            if (optionalPrioritizedDevice.isPresent) {
                vm.hwStore.delete(optionalPrioritizedDevice.get().name, optionalPrioritizedDevice.get().address)
            }
        }
}
