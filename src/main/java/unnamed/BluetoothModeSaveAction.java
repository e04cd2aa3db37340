/*
 * Turns the settings store's callback-style save of the Bluetooth mode into an Observable. Each
 * subscription starts one save, and the store's completion callback emits the saved mode once and
 * then completes.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.Unit;

/**
 * Saves the Bluetooth mode in the settings store; once saved, emits the mode and completes.
 */
public final class BluetoothModeSaveAction implements ObservableOnSubscribe<Integer> {
    public final SettingsRepository repository;
    public final int bluetoothMode;

    public BluetoothModeSaveAction(SettingsRepository repository, int bluetoothMode) {
        this.repository = repository;
        this.bluetoothMode = bluetoothMode;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) {
        repository.settingsStore.saveBluetoothMode(bluetoothMode, () -> {
            emitter.onNext(bluetoothMode);
            emitter.onComplete();
            // The lambda returns Unit because the store's callback is a Kotlin function type.
            return Unit.INSTANCE;
        });
    }
}
