/*
 * Rx function that pages through measurement lists using a fixed token. Given a page, it emits
 * that page alone when its current page equals the last page. Otherwise it requests the next page
 * through getMeasurements and merges that request with the page it already has, so downstream
 * receives both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import pl.zalroto.dynoroad.rest.model.MeasurementsGetModel;

public final class MeasurementsPageFunction implements Function {
    public final BaseMeasurementService owner;
    public final String token;

    public MeasurementsPageFunction(BaseMeasurementService baseMeasurementService, String str) {
        this.owner = baseMeasurementService;
        this.token = str;
    }

    @Override
    public final Object apply(Object obj) {
        BaseMeasurementService baseMeasurementService = this.owner;
        String str = this.token;
        MeasurementsGetModel measurementsGetModel = (MeasurementsGetModel) obj;
        Intrinsics.checkNotNullParameter(baseMeasurementService, "this$0");
        Intrinsics.checkNotNullParameter(str, "$token");
        Intrinsics.checkNotNullExpressionValue(measurementsGetModel, "measurements");
        if (measurementsGetModel.getCurrentPage() == measurementsGetModel.getLastPage()) {
            return Observable.just(measurementsGetModel);
        }
        // For a page reporting currentPage 2 and lastPage 5, this requests page 3 with the same
        // token. merge does not fix which of the two pages arrives first.
        int currentPage = measurementsGetModel.getCurrentPage() + 1;
        Observable<MeasurementsGetModel> measurements = baseMeasurementService.getMeasurements(str, currentPage);
        Observable justObservable = Observable.just(measurementsGetModel);
        Observable<MeasurementsGetModel> merged = Observable.merge(measurements, justObservable);
        Intrinsics.checkNotNullExpressionValue(merged, "merge(\n            getMeasurementsObservable(token, (measurements.currentPage + 1)),\n            Observable.just(measurements))");
        return merged;
    }
}
