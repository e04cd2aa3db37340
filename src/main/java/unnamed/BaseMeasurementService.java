package unnamed;

import pl.zalroto.dynoroad.rest.model.CreateMeasurementBodyModel;
import pl.zalroto.dynoroad.rest.model.MeasurementCreateModel;
import pl.zalroto.dynoroad.rest.model.MeasurementsGetModel;
import pl.zalroto.dynoroad.utils.Logger;

/**
 * Base for measurement services. It keeps the measurements API and its base URL on top of the
 * shared auth, token and scheduler setup.
 */
public abstract class BaseMeasurementService extends BaseServiceFacade {
    public final MeasurementsApi mMeasurementService;
    public final String mServiceApiBaseUrl;

    public BaseMeasurementService(final AuthServiceFacade authServiceFacade,
                                  final Logger logger,
                                  final MeasurementsApi mMeasurementService,
                                  final String mServiceApiBaseUrl,
                                  final TokenStoreFacade tokenStoreFacade,
                                  final yw2 uiScheduler) {
        super(authServiceFacade, logger, tokenStoreFacade, uiScheduler);
        xb3.e(authServiceFacade, "authServiceFacade");
        xb3.e(logger, "logger");
        xb3.e(mMeasurementService, "mMeasurementService");
        xb3.e(mServiceApiBaseUrl, "mServiceApiBaseUrl");
        xb3.e(tokenStoreFacade, "tokenStoreFacade");
        xb3.e(uiScheduler, "uiScheduler");

        this.mMeasurementService = mMeasurementService;
        this.mServiceApiBaseUrl = mServiceApiBaseUrl;
    }

    /**
     * Loads measurements from page onward, 25 per page, with charts requested as "base64_chart".
     * The returned stream keeps switching to following pages until the last page is reached, so
     * one call can issue several requests.
     */
    public final tw2<MeasurementsGetModel> getMeasurements(final String token,
                                                           final int page) {
        final tw2 measurementsObservable =
                mMeasurementService.getMeasurements(token, page, 25, "base64_chart").f();
        xb3.d(measurementsObservable,
                "mMeasurementService.get(\n            token,\n            page = page,\n            pageSize = MEASUREMENTS_PER_PAGE\n    ).toObservable()");

        // Switches to the following pages until the last one is reached
        final tw2 pagedObservable = measurementsObservable.L(new MeasurementsPageFunction(this, token));
        xb3.d(pagedObservable,
                "getSingleMeasurementsObservable(token, page)\n            .switchMap { measurements ->\n                if (isLastPage(measurements)) {\n                    Observable.just(measurements)\n                } else {\n                    getNextPageMeasurementsObservable(token, measurements)\n                }\n            }");
        return pagedObservable;
    }

    /**
     * Subclasses decide how a single measurement body is sent for creation.
     */
    public abstract tw2<b83<MeasurementCreateModel>>
    createMeasurement(final CreateMeasurementBodyModel bodyModel);
}
