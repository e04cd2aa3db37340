/*
 * A one-argument function that takes a fresh auth token, sends an update of one measurement to the
 * server, and emits true on success. The measurement id and every update field are captured at
 * construction, so the same instance can be invoked again with another token. invoke builds a
 * MeasurementUpdateModel from the captured fields and calls updateMeasurement on the owning
 * BaseMeasurementService's mMeasurementService, passing UPDATE_HIDE_ATTRIBUTES. It then converts
 * the result to an Observable and maps the response to Boolean.TRUE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Lambda;

import pl.zalroto.dynoroad.rest.helpers.measurement.Normalization;
import pl.zalroto.dynoroad.rest.helpers.measurement.RawData;
import pl.zalroto.dynoroad.rest.model.MeasurementUpdateModel;

public final class MeasurementUpdateCall extends Lambda implements Function1 {
    /**
     * The owning service; its mMeasurementService performs the request.
     */
    public final BaseMeasurementService this$0;
    public final int $measurementId;
    public final String $chartData;
    public final Normalization $normalization;
    public final Float $pressure;
    public final RawData $rawData;
    /**
     * The boxed Float and Integer fields may be null and are passed into the model unchanged.
     */
    public final Float $rimDiameterInches;
    public final Integer $temperature;
    public final Integer $tireAspectRatio;
    public final Integer $tireWidthMm;
    public final Integer $vehicleWeightKg;

    public MeasurementUpdateCall(BaseMeasurementService mSelf, int measurementId, String chartData, Normalization normalization, Float pressure, RawData rawData, Float rimDiameterInches, Integer temperature, Integer tireAspectRatio, Integer tireWidthMm, Integer vehicleWeightKg) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
        this.this$0 = mSelf;
        this.$measurementId = measurementId;
        this.$chartData = chartData;
        this.$normalization = normalization;
        this.$pressure = pressure;
        this.$rawData = rawData;
        this.$rimDiameterInches = rimDiameterInches;
        this.$temperature = temperature;
        this.$tireAspectRatio = tireAspectRatio;
        this.$tireWidthMm = tireWidthMm;
        this.$vehicleWeightKg = vehicleWeightKg;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a non-null String: another type throws ClassCastException, and null
        // is rejected by the check below.
        String freshToken = (String) o;
        Intrinsics.checkNotNullParameter(freshToken, "freshToken");
        // The model's second argument is always null. The server's response is discarded and
        // replaced with TRUE, so subscribers learn only that the call succeeded, while errors
        // still reach them through the Observable.
        Observable result = this.this$0.mMeasurementService.updateMeasurement(freshToken, this.$measurementId, new MeasurementUpdateModel(this.$chartData, null, this.$normalization, this.$pressure, this.$rawData, this.$rimDiameterInches, this.$temperature, this.$tireAspectRatio, this.$tireWidthMm, this.$vehicleWeightKg), BaseMeasurementService.UPDATE_HIDE_ATTRIBUTES).toObservable().map(updated -> Boolean.TRUE);
        // Fails with an exception if the chain is null, and uses the quoted expression text only
        // as that exception's message.
        Intrinsics.checkNotNullExpressionValue(result,
                "mMeasurementService.update(\n                freshToken,\n                measurementId,\n                MeasurementUpdateModel(\n                        data = chartData,\n                        normalization = normalization,\n                        pressure = pressure,\n                        rawData = rawData,\n                        rimDiameterInches = rimDiameterInches,\n                        temperature = temperature,\n                        tireAspectRatio = tireAspectRatio,\n                        tireWidthMm = tireWidthMm,\n                        vehicleWeightKg = vehicleWeightKg\n                )\n        ).toObservable()\n                .map {\n                    true\n                }");
        return result;
    }
}
