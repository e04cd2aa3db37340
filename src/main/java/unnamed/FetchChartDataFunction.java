/*
 * Kotlin lambda that takes a fresh token, requests measurement generation for one fixed
 * measurement id through the owner's API, and returns the response as an Observable of Optional
 * values. The owner and id are captured at construction, so each call reuses them with whatever
 * token it is given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.Observable;
import java.util.Optional;
import kotlin.jvm.internal.Lambda;

public final class FetchChartDataFunction extends Lambda implements Function1
{
    public final BaseMeasurementService owner;
    public final int measurementId;
    
    @Override
    public Object invoke(final Object o) {
        final String s = (String)o;
        // A null token fails here with Kotlin's null-parameter exception, before any request is
        // made.
        Intrinsics.checkNotNullParameter(s, "freshToken");
        final MeasurementsApi mMeasurementApi = this.owner.mMeasurementService;
        final int measurementId = this.measurementId;
        // These names are joined with commas, giving "base64_chart,data,raw_data" as the single
        // attribute argument.
        final String[] elements = { "base64_chart", "data", "raw_data" };
        Intrinsics.checkNotNullParameter(elements, "attributeNames");
        final Observable observable = mMeasurementApi.generateMeasurement(s, measurementId, String.join(",", elements)).toObservable().map(Optional::of);
        Intrinsics.checkNotNullExpressionValue(observable,
                "mMeasurementService.generate(freshToken, measurementId)\n                        .toObservable()\n                        .map { responseModel ->\n                            Optional.of(responseModel)\n                        }");
        return observable;
    }
    
    public FetchChartDataFunction(final BaseMeasurementService owner, final int measurementId) {
        super(1);
        this.owner = owner;
        this.measurementId = measurementId;
    }
}
