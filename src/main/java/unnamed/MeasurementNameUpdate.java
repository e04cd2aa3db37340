/*
 * Function that, given a fresh auth token, builds the request that renames one measurement. Every
 * field of the update model except the name is null, and the service's hide-attributes constant is
 * passed along. The reply is turned into an Observable, and each item it emits is mapped to true.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Lambda;

import pl.zalroto.dynoroad.rest.model.MeasurementUpdateModel;

public final class MeasurementNameUpdate extends Lambda implements Function1 {
    public final BaseMeasurementService $service;
    public final int $measurementId;
    public final String $name;

    public MeasurementNameUpdate(BaseMeasurementService baseMeasurementService, int i, String str) {
        super(1);
        this.$service = baseMeasurementService;
        this.$measurementId = i;
        this.$name = str;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "freshToken");
        // The lambda ignores the updated value and emits only the success flag.
        Observable f = this.$service.mMeasurementService.updateMeasurement(str, this.$measurementId, new MeasurementUpdateModel(null, this.$name, null, null, null, null, null, null, null, null), BaseMeasurementService.UPDATE_HIDE_ATTRIBUTES).toObservable().map(updated -> Boolean.TRUE);
        // The message is used only if the call chain returned null, and it names the expression in
        // the error thrown.
        Intrinsics.checkNotNullExpressionValue(f, "mMeasurementService.update(\n                freshToken,\n                measurementId,\n                MeasurementUpdateModel(\n                        name = name\n                )\n        ).toObservable()\n                .map {\n                    true\n                }");
        return f;
    }
}
