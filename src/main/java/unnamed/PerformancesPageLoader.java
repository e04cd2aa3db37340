/*
 * Fetches performances from PerformanceService in pages of 100 and creates new performances,
 * routing both through the base class's performAndReloginIfRequired2 with a fallback value for
 * each. loadPerformancesPage asks for one page, then switchMaps it through NextPageMerger, which
 * gets this loader and the token so it can continue with further pages. getObservable and
 * createObservable each supply a lambda or function that takes the token from the base class, so
 * callers never pass a token themselves.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.Collections;
import java.util.Optional;
import pl.zalroto.dynoroad.rest.model.CreatePerformanceBodyModel;
import pl.zalroto.dynoroad.rest.model.PerformanceCreateModel;

import pl.zalroto.dynoroad.rest.model.PerformancesGetModel;
import pl.zalroto.dynoroad.utils.Logger;

public final class PerformancesPageLoader extends BaseServiceFacade {

    public final PerformanceService performanceService;

    /**
     * The super call receives the arguments before the null checks run, so a null reaches the base
     * constructor before any check here can throw.
     */
    public PerformancesPageLoader(AuthServiceFacade authServiceFacade, Logger logger, PerformanceService mPerformanceService, TokenStoreFacade tokenStoreFacade, Scheduler uiScheduler) {
        super(authServiceFacade, logger, tokenStoreFacade, uiScheduler);
        Intrinsics.checkNotNullParameter(authServiceFacade, "authServiceFacade");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(mPerformanceService, "mPerformanceService");
        Intrinsics.checkNotNullParameter(tokenStoreFacade, "tokenStoreFacade");
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
        this.performanceService = mPerformanceService;
    }

    public final Observable<PerformancesGetModel> loadPerformancesPage(String str, int i) {
        PerformanceService performanceService = this.performanceService;
        // The page size is fixed at 100; the Single answer is turned into an Observable so that it
        // can be switchMapped.
        Observable observable = performanceService.get(str, i, 100).toObservable();
        Intrinsics.checkNotNullExpressionValue(observable, "mPerformanceService.get(\n            token,\n            page = page,\n            pageSize = PERFORMANCES_PER_PAGE\n    ).toObservable()");
        // switchMap drops the inner stream of an earlier emission when a new one arrives; the
        // first page emits only once, so one inner stream runs per call.
        Observable observable1 = observable.switchMap(new NextPageMerger(this, str));
        Intrinsics.checkNotNullExpressionValue(observable1, "getSinglePerformancesObservable(token, page)\n            .switchMap { performances ->\n                if (isLastPage(performances)) {\n                    Observable.just(performances)\n                } else {\n                    getNextPagePerformancesObservable(token, performances)\n                }\n            }");
        return observable1;
    }

    /**
     * Every page of performances; on a failure a single empty page.
     */
    public final Observable<PerformancesGetModel> getObservable() {
        // Paging always starts at page 1, using the token that performAndReloginIfRequired2 hands
        // to the lambda.
        return performAndReloginIfRequired2(new PerformancesGetModel(1, Collections.emptyList(), 1), freshToken -> loadPerformancesPage(freshToken, 1));
    }

    public final Observable<Optional<PerformanceCreateModel>> createObservable(CreatePerformanceBodyModel body) {
        // An empty Optional is the fallback result; CreatePerformanceFunction gets this loader and
        // the request body.
        return performAndReloginIfRequired2(Optional.empty(), new CreatePerformanceFunction(this, body));
    }
}
