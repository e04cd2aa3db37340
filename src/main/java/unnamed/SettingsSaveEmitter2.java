/*
 * Subscription step for an Observable of settings. On each subscription it asks
 * SettingsViewModel.Companion.checkLocationServices, using the owner's context, to report through
 * a success callback carrying the emitter and settings or an error callback carrying the emitter.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.SettingsModel;

public final class SettingsSaveEmitter2 implements ObservableOnSubscribe {
    public final LocationUtils owner;
    public final SettingsModel settings;

    public SettingsSaveEmitter2(LocationUtils locationUtils, SettingsModel settingsModel) {
        this.owner = locationUtils;
        this.settings = settingsModel;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        LocationUtils owner2 = this.owner;
        SettingsModel params = this.settings;
        Intrinsics.checkNotNullParameter(owner2, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // This method emits nothing itself. Any item, error or completion has to come through the
        // two callbacks.
        SettingsViewModel.Companion.checkLocationServices(owner2.context, null, new SettingsSuccessCallback(emitter, params), new EmitterErrorCallback(emitter), null);
    }
}
