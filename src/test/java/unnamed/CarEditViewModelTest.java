/*
 * Checks when the edit screen's Save may be enabled by pushing values into the view model's input
 * subjects and recording every value of canSaveChangesObservable; a second test checks the VIN
 * length rule on its own.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.db.models.CarModel;

/** Editing a saved vehicle: Save needs a name, a well-formed VIN, a change and a connection. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarEditViewModelTest {
    private CarEditViewModel viewModel;
    private TestObserver<Boolean> canSave;

    @Before
    public void setUp() {
        // Trampoline schedulers run each emission at once on the test thread, so every onNext
        // below is reflected before the next line runs.
        viewModel = new CarEditViewModel(null, null, Schedulers.trampoline(), new BrandsPresenter(Schedulers.trampoline(), null, null), new AllowedLengthValidator());
        CarModel car = new CarModel();
        car.setName("Golf");
        car.setRemoteId(7);
        viewModel.mCarSelectedSubject.onNext(car);
        viewModel.mNameInputSubject.onNext("Golf");
        viewModel.mBrandInputSubject.onNext("");
        viewModel.mModelInputSubject.onNext("");
        viewModel.mEngineInputSubject.onNext("");
        viewModel.mInternetConnectedSubject.onNext(true);
        // Subscribed only after the saved car and matching inputs are in, so its first value
        // reflects an unchanged form.
        canSave = viewModel.canSaveChangesObservable.test();
    }

    @Test
    public void saveNeedsAChangedNameAndAValidVin() {
        viewModel.mNameInputSubject.onNext("Golf GTI");
        viewModel.mNameInputSubject.onNext("");
        viewModel.mNameInputSubject.onNext("Golf GTI");
        viewModel.mVinInputSubject.onNext("WVWZZZ1KZ");
        viewModel.mVinInputSubject.onNext("WVWZZZ1KZAW000001");
        viewModel.mInternetConnectedSubject.onNext(false);
        // Traced: unchanged name gives false; "Golf GTI" true; empty name false; "Golf GTI" again
        // true; a 9-character VIN false; a 17-character one true; going offline false.
        canSave.assertValues(false, true, false, true, false, true, false);
    }

    @Test
    public void vinIsEmptyOrSeventeenCharacters() {
        AllowedLengthValidator validator = new AllowedLengthValidator();
        // Empty passes, 16 characters fail and 17 pass.
        assertEquals(true, validator.validate(""));
        assertEquals(false, validator.validate("WVWZZZ1KZAW00000"));
        assertEquals(true, validator.validate("WVWZZZ1KZAW000001"));
    }
}
