/*
 * Kotlin one-argument lambda that turns a fresh token into a comparison request. It builds a body
 * from the stored measurement ids, smoothness level and chart type, passes token and body to the
 * stored service function, and exposes the single response as an Observable of Optional. The
 * captured values are fixed at construction, so each invocation sends the same body with whatever
 * token it is given.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.core.Single;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pl.zalroto.dynoroad.rest.helpers.measurement.ChartType;
import pl.zalroto.dynoroad.rest.model.CompareMeasurementsBodyModel;
import pl.zalroto.dynoroad.rest.model.CompareMeasurementsModel;

public final class CompareMeasurementsFunction extends Lambda implements OneArgCallback {

    public final BinaryFunction<String, CompareMeasurementsBodyModel, Single<CompareMeasurementsModel>> serviceMethod;
    public final List<Integer> measurementIds;
    public final int smoothnessLevel;
    public final ChartType chartType;

    public CompareMeasurementsFunction(BinaryFunction<? super String, ? super CompareMeasurementsBodyModel, ? extends Single<CompareMeasurementsModel>> binaryFunction, List<Integer> list, int i, ChartType chartType) {
        // Arity 1 tells the Kotlin lambda base class that invoke takes one argument.
        super(1);
        // The double cast only drops the wildcard bounds so the function can be stored with exact
        // type arguments; nothing is converted.
        this.serviceMethod = (BinaryFunction<String, CompareMeasurementsBodyModel, Single<CompareMeasurementsModel>>) (BinaryFunction) binaryFunction;
        this.measurementIds = list;
        this.smoothnessLevel = i;
        this.chartType = chartType;
    }

    @Override
    public Object invoke(Object obj) {
        String freshToken = (String) obj;
        Intrinsics.checkNotNullParameter(freshToken, "freshToken");

        // The Single becomes an Observable of one item, each response wrapped in Optional.of; an
        // error from the Single passes through map unchanged.
        Observable map = serviceMethod.apply(freshToken, new CompareMeasurementsBodyModel(measurementIds, smoothnessLevel, chartType))
                .toObservable()
                .map(Optional::of);

        Intrinsics.checkNotNullExpressionValue(map,
                "serviceMethod(freshToken, CompareMeasurementsBodyModel(measurementIds, smoothnessLevel, chartType))\n                .toObservable()\n                .map { responseModel ->\n                    Optional.of(responseModel)\n                }");
        return map;
    }
}
