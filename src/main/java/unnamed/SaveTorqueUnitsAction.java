/*
 * Rx source that, on each subscription, writes the given torque units into the store's result
 * settings and emits that same value from the second callback passed to the store's update.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import kotlin.Unit;

/**
 * Each subscription saves the torque units in the stored result settings and then emits them.
 */
public final class SaveTorqueUnitsAction implements ObservableOnSubscribe<Integer> {
    public final ResultSettingsStoreFacade store;
    public final int torqueUnits;

    public SaveTorqueUnitsAction(ResultSettingsStoreFacade store, int torqueUnits) {
        this.store = store;
        this.torqueUnits = torqueUnits;
    }

    @Override
    public final void subscribe(ObservableEmitter<Integer> emitter) {
        store.getStore().update(settings -> {
            settings.setTorqueUnits(torqueUnits);
            return Unit.INSTANCE;
        }, () -> {
            // Only onNext is called here, so subscribers get the units but the stream itself never
            // completes.
            emitter.onNext(torqueUnits);
            return Unit.INSTANCE;
        });
    }
}
