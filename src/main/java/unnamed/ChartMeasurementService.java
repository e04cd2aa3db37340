package unnamed;

import pl.zalroto.dynoroad.rest.model.CreateMeasurementBodyModel;
import pl.zalroto.dynoroad.rest.model.MeasurementCreateModel;
import pl.zalroto.dynoroad.utils.Logger;

/**
 * Creates measurements through the base class's relogin-aware call, sending "base64_chart" with
 * every create request.
 */
public final class ChartMeasurementService extends BaseMeasurementService {
    public ChartMeasurementService(AuthServiceFacade authServiceFacade, Logger logger, MeasurementsApi measurementService, String serviceApiBaseUrl, TokenStoreFacade tokenStoreFacade, Scheduler2 uiScheduler) {
        super(authServiceFacade, logger, measurementService, serviceApiBaseUrl, tokenStoreFacade, uiScheduler);
        // These null checks run after super, so the superclass receives the arguments unchecked.
        Intrinsics.e(authServiceFacade, "authServiceFacade");
        Intrinsics.e(logger, "logger");
        Intrinsics.e(measurementService, "measurementService");
        Intrinsics.e(serviceApiBaseUrl, "serviceApiBaseUrl");
        Intrinsics.e(tokenStoreFacade, "tokenStoreFacade");
        Intrinsics.e(uiScheduler, "uiScheduler");
    }

    @Override
    public Observable<Optional<MeasurementCreateModel>> createMeasurement(CreateMeasurementBodyModel body) {
        Intrinsics.e(body, "body");

        Optional empty = Optional.a;
        Intrinsics.d(empty, "empty()");

        // Called with a fresh token string. Each call sends a new create request with the same
        // body and wraps the response in an Optional.
        final class FreshTokenFunction extends LambdaBase implements OneArgCallback {
            @Override
            public Object invoke(Object o) {
                String freshToken = (String) o;
                Intrinsics.e(freshToken, "freshToken");
                Observable observable = ChartMeasurementService.this.mMeasurementService.create(freshToken, body, "base64_chart").toObservable().map(OptionalMapper.INSTANCE);
                Intrinsics.d(observable, "mMeasurementService.create(freshToken, body)\n                            .toObservable()\n                            .map { responseModel ->\n                                Optional.of(responseModel)\n                            }");
                return observable;
            }

            public FreshTokenFunction() {
                super(1);
            }
        }
        return performAndReloginIfRequired2(empty, new FreshTokenFunction());
    }
}
