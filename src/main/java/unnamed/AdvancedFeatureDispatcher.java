/*
 * Receives a settings model and, depending on its advanced-features flag, schedules exactly one of
 * the listener's two callbacks on the owner's executor. The callback therefore runs wherever that
 * executor runs its tasks, not on the caller's thread.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.zalroto.dynoroad.db.models.SettingsModel;

public final class AdvancedFeatureDispatcher extends Lambda implements Function1
{
    public final SettingsController owner;
    public final SettingsController.Listener callback;

    public AdvancedFeatureDispatcher(final SettingsController owner, final SettingsController.Listener callback) {
        super(1);
        this.owner = owner;
        this.callback = callback;
    }
    
    @Override
    public Object invoke(final Object o) {
        final SettingsModel settingsModel = (SettingsModel) o;
        Intrinsics.checkNotNullParameter((Object)settingsModel, "settingsModel");
        // Copied into a local so the lambdas below capture the listener itself rather than this
        // object.
        final SettingsController.Listener callback = this.callback;
        if (settingsModel.getAdvancedFeaturesEnabled()) {
            this.owner.executor.execute(() -> callback.onAdvancedFeaturesEnabled());
        }
        else {
            this.owner.executor.execute(() -> callback.onAdvancedFeaturesDisabled());
        }
        return Unit.INSTANCE;
    }
}
