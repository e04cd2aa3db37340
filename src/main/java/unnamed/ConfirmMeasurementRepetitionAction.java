/*
 * Update action that writes a captured confirm-repetition flag into an existing measurement
 * settings model. It mutates the model in place and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

public final class ConfirmMeasurementRepetitionAction extends Lambda implements Function1
{
    public final boolean confirmMeasurementRepetition;

    public ConfirmMeasurementRepetitionAction(final boolean confirmMeasurementRepetition) {
        super(1);
        this.confirmMeasurementRepetition = confirmMeasurementRepetition;
    }

    @Override
    public Object invoke(final Object o) {
        final MeasurementSettingsModel measurementSettingsModel = (MeasurementSettingsModel) o;
        // Throws if the model is null, before any mutation. The same flag is applied on every
        // invocation.
        Intrinsics.checkNotNullParameter((Object)measurementSettingsModel, "existingSettingsModel");
        measurementSettingsModel.setConfirmMeasurementRepetition(this.confirmMeasurementRepetition);
        return Unit.INSTANCE;
    }
}
