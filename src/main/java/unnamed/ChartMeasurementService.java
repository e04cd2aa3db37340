/*
 * A measurement service variant whose createMeasurement passes the fixed string "base64_chart" as
 * the third argument of the API's create call. It gives the inherited performAndReloginIfRequired2
 * an empty Optional and a function that maps a fresh token to the create call's result. Each
 * response from that call is wrapped in Optional.of, which matches the declared return type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.Optional;
import kotlin.jvm.internal.Lambda;

import pl.zalroto.dynoroad.rest.model.CreateMeasurementBodyModel;
import pl.zalroto.dynoroad.rest.model.MeasurementCreateModel;
import pl.zalroto.dynoroad.utils.Logger;

public final class ChartMeasurementService extends BaseMeasurementService {
    public ChartMeasurementService(AuthServiceFacade authServiceFacade, Logger logger, MeasurementsApi measurementService, String serviceApiBaseUrl, TokenStoreFacade tokenStoreFacade, Scheduler uiScheduler) {
        super(authServiceFacade, logger, measurementService, serviceApiBaseUrl, tokenStoreFacade, uiScheduler);
        // These checks run only after super returns, so a null argument reaches the base
        // constructor before it is rejected here.
        Intrinsics.checkNotNullParameter(authServiceFacade, "authServiceFacade");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(measurementService, "measurementService");
        Intrinsics.checkNotNullParameter(serviceApiBaseUrl, "serviceApiBaseUrl");
        Intrinsics.checkNotNullParameter(tokenStoreFacade, "tokenStoreFacade");
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
    }

    @Override
    public Observable<Optional<MeasurementCreateModel>> createMeasurement(CreateMeasurementBodyModel body) {
        Intrinsics.checkNotNullParameter(body, "body");

        Optional empty = Optional.empty();
        Intrinsics.checkNotNullExpressionValue(empty, "empty()");

        // A local one-argument Kotlin lambda that captures body and the enclosing service. It is
        // called with the token string supplied by the base helper.
        final class FreshTokenFunction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                String freshToken = (String) o;
                // A null token throws here, before any API call is made.
                Intrinsics.checkNotNullParameter(freshToken, "freshToken");
                // toObservable converts the call's reactive result into an Observable. map then
                // wraps each response so the stream carries an Optional.
                Observable observable = ChartMeasurementService.this.mMeasurementService.createMeasurement(freshToken, body, "base64_chart").toObservable().map(Optional::of);
                Intrinsics.checkNotNullExpressionValue(observable, "mMeasurementService.create(freshToken, body)\n                            .toObservable()\n                            .map { responseModel ->\n                                Optional.of(responseModel)\n                            }");
                return observable;
            }

            public FreshTokenFunction() {
                super(1);
            }
        }
        // Returns whatever the base helper builds from the empty Optional and the token function.
        return performAndReloginIfRequired2(empty, new FreshTokenFunction());
    }
}
