/*
 * Maps measurement settings to a pair: the raw minimal acceleration time first, and its text from
 * the owner's formatDuration second.
 */
package unnamed;

import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

public final class MinimalAccelerationMapper implements Function {
    public final SettingsController owner;

    public MinimalAccelerationMapper(SettingsController owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object model) {
        SettingsController the = owner;
        MeasurementSettingsModel settings = (MeasurementSettingsModel) model;
        Intrinsics.checkNotNullParameter(the, "this$0");
        // The getter is called twice, once for each half of the pair.
        return new Pair(settings.getMinimalAccelerationTime(),
                owner.formatDuration(settings.getMinimalAccelerationTime()));
    }
}
