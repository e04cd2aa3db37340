/*
 * Consumer, triggered by a Unit signal, that applies a partial update to the measurement currently
 * prepared for editing. It reads the pair held by the view model's behavior subject. For each
 * field whose Optional in the update details is present, it sets that field on the measurement in
 * the pair's second slot and leaves the other fields as they were. It then emits a pair with the
 * same first element and the same measurement object, now changed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.Optional;
import kotlin.Pair;

import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

public final class MeasurementUpdateConsumer implements ThrowingConsumer2 {
    public final MeasurementsViewModel owner;
    public final MeasurementsViewModel.UpdateMeasurementDetails updateDetails;

    @Override
    public final void accept(final Object o) {
        final MeasurementsViewModel owner = this.owner;
        final MeasurementsViewModel.UpdateMeasurementDetails updateDetails = this.updateDetails;
        // The Unit value carries no data; only the arrival of the signal matters.
        final Unit unit = (Unit)o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(updateDetails, "$updateDetails");
        // The subject must already hold a pair. With no value, getValue returns null and getFirst
        // throws.
        final Pair pair = owner.mLastMeasurementPreparedToEditSubject.getValue();
        final BehaviorSubject lastMeasurementPreparedToEditSubject = owner.mLastMeasurementPreparedToEditSubject;
        final Object first = pair.getFirst();
        // The measurement is changed in place, so the object already stored in the subject changes
        // before the new emission.
        final MeasurementResultModel secondValue = (MeasurementResultModel)pair.getSecond();
        final Optional<Integer> normalization = updateDetails.optionalUpdateNormalization;
        // Example: details with only normalization 5 present set normalization to 5 and keep
        // weight, temperature, pressure and tire sizes unchanged.
        if (normalization.isPresent()) {
            final Integer value = (Integer)normalization.get();
            final MeasurementResultModel measurementResultModel = secondValue;
            Intrinsics.checkNotNullParameter(measurementResultModel, "$this_apply");
            measurementResultModel.setNormalization(value);
        }
        final Optional<Integer> carMassKg = updateDetails.optionalUpdateVehicleWeight;
        if (carMassKg.isPresent()) {
            final Integer value = (Integer)carMassKg.get();
            final MeasurementResultModel measurementResultModel2 = secondValue;
            Intrinsics.checkNotNullParameter(measurementResultModel2, "$this_apply");
            measurementResultModel2.setCarMassKg(value);
        }
        final Optional<Float> temperature = updateDetails.optionalUpdateTemperature;
        if (temperature.isPresent()) {
            final Float value = (Float)temperature.get();
            final MeasurementResultModel measurementResultModel3 = secondValue;
            Intrinsics.checkNotNullParameter(measurementResultModel3, "$this_apply");
            final Float temperatureC = value;
            // A present Optional never holds null, so these checks pass whenever they are reached.
            Intrinsics.checkNotNullExpressionValue(temperatureC, "it");
            measurementResultModel3.setTemperatureC(temperatureC);
        }
        final Optional<Float> pressure = updateDetails.optionalUpdatePressure;
        if (pressure.isPresent()) {
            final Float value = (Float)pressure.get();
            final MeasurementResultModel measurementResultModel4 = secondValue;
            Intrinsics.checkNotNullParameter(measurementResultModel4, "$this_apply");
            final Float pressureHPa = value;
            Intrinsics.checkNotNullExpressionValue(pressureHPa, "it");
            measurementResultModel4.setPressureHPa(pressureHPa);
        }
        // Tire width, aspect ratio and rim diameter are checked independently, so any subset of
        // them may be updated.
        final Optional<Integer> wheelWidth = updateDetails.optionalUpdateTireWidth;
        if (wheelWidth.isPresent()) {
            final Integer value = (Integer)wheelWidth.get();
            final MeasurementResultModel measurementResultModel5 = secondValue;
            Intrinsics.checkNotNullParameter(measurementResultModel5, "$this_apply");
            measurementResultModel5.setWheelWidthMm(value);
        }
        final Optional<Integer> wheelAspectRatio = updateDetails.optionalUpdateTireAspectRatio;
        if (wheelAspectRatio.isPresent()) {
            final Integer value = (Integer)wheelAspectRatio.get();
            final MeasurementResultModel measurementResultModel6 = secondValue;
            Intrinsics.checkNotNullParameter(measurementResultModel6, "$this_apply");
            measurementResultModel6.setWheelAspectRatio(value);
        }
        final Optional<Float> rimDiameter = updateDetails.optionalUpdateRimDiameter;
        if (rimDiameter.isPresent()) {
            final Float value = (Float)rimDiameter.get();
            final MeasurementResultModel measurementResultModel7 = secondValue;
            Intrinsics.checkNotNullParameter(measurementResultModel7, "$this_apply");
            measurementResultModel7.setWheelRimDiameterInches(value);
        }
        // The pair is rebuilt from the old first element and the edited measurement. onNext on the
        // behavior subject notifies current subscribers and makes this the value that later
        // subscribers receive.
        lastMeasurementPreparedToEditSubject.onNext(new Pair<>(first, secondValue));
    }

    public MeasurementUpdateConsumer(final MeasurementsViewModel owner, final MeasurementsViewModel.UpdateMeasurementDetails updateDetails) {
        this.owner = owner;
        this.updateDetails = updateDetails;
    }
}
