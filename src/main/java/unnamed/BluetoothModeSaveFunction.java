/*
 * An RxJava mapping step that turns a settings-change request into a deferred save of the general
 * Bluetooth mode. It reads the user's settings from the request and converts the mode to an int
 * through the owner's translator. It then returns an Observable whose creation action hands that
 * int to the owner's settings repository, so nothing is saved until the Observable is subscribed.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

// Saves the chosen Bluetooth mode and emits it
public final class BluetoothModeSaveFunction implements Function {
    public final DeviceSettingsViewModel owner;

    public BluetoothModeSaveFunction(DeviceSettingsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        DeviceSettingsViewModel the = owner;
        DeviceSettingsViewModel.ChangeSettingsDetails details = (DeviceSettingsViewModel.ChangeSettingsDetails) value;
        Intrinsics.checkNotNullParameter(the, "this$0");
        SettingsBodyModel settings = details.userValue;
        SettingsRepository repository = the.settingsStoreFacade;
        BluetoothModeTranslator translator = the.bluetoothModeTranslator;
        BluetoothMode generalBluetoothMode = settings.getGeneralBluetoothMode();
        // Throws if the settings carry no general Bluetooth mode, so the request must set one
        // before this step runs.
        Intrinsics.checkNotNull(generalBluetoothMode);
        int bluetoothMode = translator.translate(generalBluetoothMode);
        Objects.requireNonNull(repository);
        BluetoothModeSaveAction subscribe = new BluetoothModeSaveAction(repository, bluetoothMode);
        // This is a cold Observable, so each subscription runs the save action again.
        Observable<Integer> create = new ObservableCreate<>(subscribe);
        Intrinsics.checkNotNullExpressionValue(create, "create { emitter: ObservableEmitter<Int> ->\n                mSettingsStore.saveBluetoothMode(bluetoothMode) {\n                    emitter.run {\n                        onNext(bluetoothMode)\n                        onComplete()\n                    }\n                }\n            }");
        return create;
    }
}
