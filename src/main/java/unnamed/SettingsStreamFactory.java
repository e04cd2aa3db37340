/*
 * Turns each incoming SettingsModel into an Observable: it wraps a SettingsSaveEmitter2, built
 * from the stored owner and the model, in ObservableCreate, so the emitter runs once per
 * subscriber.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import pl.zalroto.dynoroad.db.models.SettingsModel;

public final class SettingsStreamFactory implements Function {
    public final LocationUtils owner;
    public SettingsStreamFactory(LocationUtils owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        LocationUtils owner = this.owner;
        SettingsModel settings = (SettingsModel) o;
        SettingsSaveEmitter2 emitter = new SettingsSaveEmitter2(owner, settings);
        return new ObservableCreate<>(emitter);
    }
}
