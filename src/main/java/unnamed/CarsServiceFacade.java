package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.Collections;
import java.util.Optional;
import kotlin.jvm.internal.Intrinsics;
import pl.zalroto.dynoroad.rest.model.CarsCreateModel;
import pl.zalroto.dynoroad.rest.model.CarsGetModel;
import pl.zalroto.dynoroad.rest.model.CarsUpdateModel;
import pl.zalroto.dynoroad.rest.model.CreateCarBodyModel;
import pl.zalroto.dynoroad.rest.model.UpdateCarBodyModel;
import pl.zalroto.dynoroad.utils.Logger;

/**
 * The account's cars on the backend: listed page by page, created, changed and deleted, each call
 * logging in again when the token is refused.
 */
public final class CarsServiceFacade extends BaseServiceFacade {
    public static final int CARS_PER_PAGE = 25;

    public final CarsApi carsService;

    public CarsServiceFacade(AuthServiceFacade authServiceFacade, CarsApi mCarsService, Logger logger, TokenStoreFacade tokenStoreFacade, Scheduler uiScheduler) {
        super(authServiceFacade, logger, tokenStoreFacade, uiScheduler);
        Intrinsics.checkNotNullParameter(mCarsService, "mCarsService");
        this.carsService = mCarsService;
    }

    /**
     * Loads cars from page onward; each page is emitted as it arrives.
     */
    public final Observable<CarsGetModel> getCarsObservable(String token, int page) {
        return carsService.getCars(token, page, CARS_PER_PAGE).toObservable().switchMap(new CarsPageMerger(this, token));
    }

    /**
     * Every page of cars; on a failure a single empty page.
     */
    public final Observable<CarsGetModel> getObservable() {
        return performAndReloginIfRequired2(new CarsGetModel(1, Collections.emptyList(), 1), freshToken -> getCarsObservable(freshToken, 1));
    }

    public final Observable<Optional<CarsCreateModel>> createObservable(CreateCarBodyModel body) {
        return performAndReloginIfRequired2(Optional.empty(), new CreateCarMapper(this, body));
    }

    public final Observable<Optional<CarsUpdateModel>> updateObservable(int remoteId, UpdateCarBodyModel body) {
        return performAndReloginIfRequired2(Optional.empty(), freshToken ->
                carsService.updateCar(freshToken, remoteId, body).toObservable().map(Optional::of));
    }

    /**
     * True once the backend no longer has the car (a car it does not know counts as deleted).
     */
    public final Observable<Boolean> deleteObservable(int remoteId) {
        return performAndReloginIfRequired2(false, freshToken ->
                carsService.deleteCar(freshToken, remoteId).flatMap(NotFoundErrorResume::failUnlessSuccessful).onErrorResumeNext(NotFoundErrorResume.INSTANCE).toObservable().map(ResponseToTrueMapper.INSTANCE));
    }
}
