/*
 * Builds the vehicle-saving view model by hand against a backend server. setUp logs in, stores the
 * token and wires a Realm car store and a cars service that share one trampoline scheduler, so
 * each onNext runs through the chain before the next line. Tests push a car spec and form values
 * into the view model's notifiers. They then check either what reached the local car store after
 * creation, or the sequence of values from the save-button observable.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import backend.BackendStandIn;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.List;
import java.util.Optional;
import java.util.Properties;
import javax.inject.Provider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.HwModel;
import pl.zalroto.dynoroad.db.models.TokenModel;
import pl.zalroto.dynoroad.rest.model.LoginBodyModel;
import pl.zalroto.dynoroad.utils.Logger;
import retrofit2.Retrofit;

/** Adding a vehicle: it is created on the backend stand-in, then kept in the local car store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SaveVehicleDataViewModelTest {
    /**
     * Both overridden log methods do nothing, so no app logs appear during the tests.
     */
    private final Logger logger = new Logger(null) {
        @Override
        public void logNonProd(String tag, String message) {
        }

        @Override
        public void logRelease(String tag, String message) {
        }
    };
    /**
     * Trampoline runs each task at once on the calling thread, so the view model's chains finish
     * inside each call.
     */
    private final Scheduler ui = Schedulers.trampoline();
    private BackendStandIn backend;
    private CarStoreFacade carStore;
    private SaveVehicleDataViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        Properties account = TestSupport.account();
        backend = new BackendStandIn().start(0);
        System.setProperty("dynoroad.api.url", backend.getBaseUrl());
        ApiModule module = new ApiModule();
        Retrofit retrofit = TestSupport.retrofit(logger);
        Provider<Retrofit> retrofitProvider = () -> retrofit;
        Application app = TestSupport.freshRealm();
        TokenStoreFacade tokenStore = new TokenStoreFacade(new TokenStore(app, new DataSource()));
        AuthServiceFacade auth = new AuthServiceFacade((AuthService) new AuthServiceProvider(module, retrofitProvider).get(), logger, tokenStore, ui);
        String password = account.getProperty("password");
        String token = auth.authService.login(new LoginBodyModel(account.getProperty("username"), password)).blockingGet().getToken();
        // The token is stored with the account so the cars service can find it when creating the
        // car.
        tokenStore.saveObservable(new TokenModel(token, password, account.getProperty("username"))).blockingFirst();
        // Kept in a field so the creation test can read back what the view model saved.
        carStore = new CarStoreFacade(new CarStore(app, new DataSource()));
        CarsServiceFacade cars = new CarsServiceFacade(auth, retrofit.create(CarsApi.class), logger, tokenStore, ui);
        // BrandsPresenter is given null for its last two arguments.
        viewModel = new SaveVehicleDataViewModel(carStore, cars, tokenStore, ui, new BrandsPresenter(ui, null, null), new AllowedLengthValidator());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void newCar(String name) {
        // Always sends a spec for a new car with the same numbers; 1350 is the one the creation
        // test reads back as the stored mass.
        viewModel.getCarUpdateNotifier().onNext(Optional.of(new SaveVehicleDataViewModel.CarTechSpec.New(name, 4, 1.31f, 1350, 3, 40, 18f, 225)));
    }

    @Test
    public void newVehicleIsCreatedOnTheBackendAndStoredLocally() {
        newCar("Golf GTI");
        viewModel.onBrandValueChanged("Volkswagen");
        viewModel.onRegistrationNumberChanged("WX 12345");
        TestObserver<CarModel> saved = viewModel.getIntermediateCarSavedSuccessfullyObservable().test();
        // Creation starts only from this notifier, after the name, brand and registration are set.
        viewModel.getCarCreationNotifier().onNext(kotlin.Unit.INSTANCE);
        CarModel car = saved.awaitCount(1).values().get(0);
        List<CarModel> stored = carStore.getAllObservable(true, null, null).blockingFirst();
        assertEquals(1, stored.size());
        assertEquals("Golf GTI", stored.get(0).getName());
        assertEquals("Volkswagen", stored.get(0).getBrandName());
        // The stored car carries the same remote id as the car the view model reported, the one
        // the server assigned.
        assertEquals(car.getRemoteId(), stored.get(0).getRemoteId());
        assertEquals(Integer.valueOf(1350), stored.get(0).getMassKg());
    }

    @Test
    public void saveWaitsForANameAndAWellFormedVin() {
        TestObserver<Boolean> enabled = viewModel.getSaveButtonEnabledObservable().test();
        viewModel.getCarExistsNotifier().onNext(Optional.of(kotlin.Unit.INSTANCE));
        newCar("");
        newCar("Golf GTI");
        viewModel.onVinChanged("WVWZZZ1KZ");
        viewModel.onVinChanged("WVWZZZ1KZAW000001");
        // Six values for five inputs. Saving turns on only with a non-empty name, goes off for a
        // nine-character VIN and comes back for the full seventeen-character one.
        enabled.assertValues(false, false, false, true, false, true);
    }

    @Test
    public void saveAfterARunWaitsForItsStoredData() {
        TestObserver<Boolean> enabled = viewModel.getSaveButtonEnabledObservable().test();
        viewModel.getMeasureData(new HwModel(), new GetMeasure(0, "", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0), 200);
        newCar("Golf GTI");
        viewModel.getMeasureDataSuccessSubject.onNext(Optional.of("run"));
        // Saving stays off through the run request and the new name, and turns on only once the
        // run's stored data arrives.
        enabled.assertValues(false, false, false, false, true);
    }
}
