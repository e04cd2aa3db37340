/*
 * Fetches, deletes, renames, updates and compares a user's measurements through MeasurementsApi.
 * Each action except the paged fetch is handed to performAndReloginIfRequired2 as a function of a
 * token, together with a value of its result type: false, Optional.empty() or an empty page.
 * getMeasurements loads 25 items per call and then chains further pages. Subclasses supply
 * createMeasurement.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import pl.zalroto.dynoroad.rest.helpers.measurement.ChartType;
import pl.zalroto.dynoroad.rest.helpers.measurement.Normalization;
import pl.zalroto.dynoroad.rest.helpers.measurement.RawData;
import pl.zalroto.dynoroad.rest.model.CompareMeasurementsBodyModel;
import pl.zalroto.dynoroad.rest.model.CompareMeasurementsModel;

import pl.zalroto.dynoroad.rest.model.CreateMeasurementBodyModel;
import pl.zalroto.dynoroad.rest.model.MeasurementCreateModel;
import pl.zalroto.dynoroad.rest.model.MeasurementsGetModel;
import pl.zalroto.dynoroad.utils.Logger;

public abstract class BaseMeasurementService extends BaseServiceFacade {
    /** Attributes left out of the answer to an update. */
    public static final String UPDATE_HIDE_ATTRIBUTES = "base64_chart";

    public final MeasurementsApi mMeasurementService;
    public final String mServiceApiBaseUrl;

    public BaseMeasurementService(final AuthServiceFacade authServiceFacade,
                                  final Logger logger,
                                  final MeasurementsApi mMeasurementService,
                                  final String mServiceApiBaseUrl,
                                  final TokenStoreFacade tokenStoreFacade,
                                  final Scheduler uiScheduler) {
        super(authServiceFacade, logger, tokenStoreFacade, uiScheduler);
        // super() runs first with the same arguments, so these checks reject nulls only after the
        // base class has received them.
        Intrinsics.checkNotNullParameter(authServiceFacade, "authServiceFacade");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(mMeasurementService, "mMeasurementService");
        Intrinsics.checkNotNullParameter(mServiceApiBaseUrl, "mServiceApiBaseUrl");
        Intrinsics.checkNotNullParameter(tokenStoreFacade, "tokenStoreFacade");
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");

        this.mMeasurementService = mMeasurementService;
        this.mServiceApiBaseUrl = mServiceApiBaseUrl;
    }

    public final Observable<MeasurementsGetModel> getMeasurements(final String token,
                                                           final int page) {
        // The page size is fixed at 25, and the fourth argument is the same string as
        // UPDATE_HIDE_ATTRIBUTES. The message strings in these checks are used only in the error
        // thrown when the value is null.
        final Observable measurementsObservable =
                mMeasurementService.getMeasurements(token, page, 25, "base64_chart").toObservable();
        Intrinsics.checkNotNullExpressionValue(measurementsObservable,
                "mMeasurementService.get(\n            token,\n            page = page,\n            pageSize = MEASUREMENTS_PER_PAGE\n    ).toObservable()");

        // Switches to the following pages until the last one is reached
        final Observable pagedObservable = measurementsObservable.switchMap(new MeasurementsPageFunction(this, token));
        Intrinsics.checkNotNullExpressionValue(pagedObservable,
                "getSingleMeasurementsObservable(token, page)\n            .switchMap { measurements ->\n                if (isLastPage(measurements)) {\n                    Observable.just(measurements)\n                } else {\n                    getNextPageMeasurementsObservable(token, measurements)\n                }\n            }");
        return pagedObservable;
    }

    /**
     * Abstract, so every concrete service decides how a measurement is created from the body
     * model.
     */
    public abstract Observable<Optional<MeasurementCreateModel>>
    createMeasurement(final CreateMeasurementBodyModel bodyModel);

    /**
     * Every page of measurements, one emission a page; on a failure a single empty page.
     */
    public final Observable<MeasurementsGetModel> getObservable() {
        // TokenRetryFunction receives this service, so it can call getMeasurements with whatever
        // token it is given.
        return performAndReloginIfRequired2(new MeasurementsGetModel(1, Collections.emptyList(), 1), new TokenRetryFunction(this));
    }

    public final Observable<Boolean> deleteObservable(int measurementId) {
        // false is the Boolean value passed alongside the delete call, matching the
        // Observable<Boolean> result.
        return performAndReloginIfRequired2(false, new DeleteMeasurementMapper(this, measurementId));
    }

    public final Observable<Boolean> updateNameObservable(int measurementId, String name) {
        return performAndReloginIfRequired2(false, new MeasurementNameUpdate(this, measurementId, name));
    }

    public final Observable<Boolean> updateObservable(int measurementId, String chartData, Normalization normalization, Float pressure,
                                                      RawData rawData, Float rimDiameterInches, Integer temperature,
                                                      Integer tireAspectRatio, Integer tireWidthMm, Integer vehicleWeightKg) {
        // All ten update values are passed unchanged into MeasurementUpdateCall; the boxed ones
        // may be null.
        return performAndReloginIfRequired2(false, new MeasurementUpdateCall(this, measurementId, chartData, normalization, pressure,
                rawData, rimDiameterInches, temperature, tireAspectRatio, tireWidthMm, vehicleWeightKg));
    }

    /**
     * Has the backend render the measurement's report files; the answer names them.
     */
    public final Observable<Optional<MeasurementCreateModel>> generateObservable(int measurementId) {
        // Optional.empty() matches the Optional result type, and the answer comes from
        // FetchChartDataFunction for this id.
        return performAndReloginIfRequired2(Optional.empty(), new FetchChartDataFunction(this, measurementId));
    }

    public final Observable<Optional<CompareMeasurementsModel>> compareAndGenerateJpgObservable(List<Integer> measurementIds, int smoothness) {
        // Differs from the PDF variant only in the chart type, ChartType.jpg, placed in the
        // request body.
        return compareAndGenerateObservable(measurementIds, smoothness, ChartType.jpg);
    }

    public final Observable<Optional<CompareMeasurementsModel>> compareAndGeneratePdfObservable(List<Integer> measurementIds, int smoothness) {
        return compareAndGenerateObservable(measurementIds, smoothness, ChartType.pdf);
    }

    private Observable<Optional<CompareMeasurementsModel>> compareAndGenerateObservable(List<Integer> measurementIds, int smoothness, ChartType type) {
        // The body is built once, outside the lambda, so every invocation of the lambda with a new
        // token sends the same ids, smoothness and type.
        CompareMeasurementsBodyModel body = new CompareMeasurementsBodyModel(measurementIds, smoothness, type);
        // Wrapping each response in Optional.of gives it the same type as the Optional.empty()
        // passed alongside.
        return performAndReloginIfRequired2(Optional.empty(), freshToken ->
                mMeasurementService.compareMeasurements(freshToken, body).toObservable().map(Optional::of));
    }
}
