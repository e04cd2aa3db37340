/*
 * Drives MeasurementVehiclesStartViewModel through its input relays and reads the first
 * CarModelFilterSpec from getNextButtonEnabledObservable. With no saved car, the spec is complete
 * only once drive type, weight and all three tire fields are given. With a preselected car, fields
 * equal to the car's own come back null, and only changed ones carry the typed value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.db.models.CarModel;

/** Parameters before measuring: typed values are complete, or override a saved car's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeasurementVehiclesStartViewModelTest {

    @Test
    public void typedValuesMustAllBeGivenWithoutASavedCar() {
        MeasurementVehiclesStartViewModel viewModel = new MeasurementVehiclesStartViewModel();
        viewModel.getDriveTypeRelay().onNext(3);
        viewModel.getVehicleWeightRelay().onNext("1200");
        viewModel.getFirstTireSizeRelay().onNext("205");
        viewModel.getSecondTireSizeRelay().onNext("55");
        // Drive type, weight and two of the three tire fields are not enough.
        assertFalse(viewModel.getNextButtonEnabledObservable().blockingFirst().isComplete());
        viewModel.getThirdTireSizeRelay().onNext("16");
        assertTrue(viewModel.getNextButtonEnabledObservable().blockingFirst().isComplete());
    }

    @Test
    public void onlyValuesDifferentFromTheSavedCarOverrideIt() {
        // Each value matches what is typed below: transmission 3 with drive type 3, and 205/55/16
        // with the three tire fields.
        CarModel car = new CarModel();
        car.setName("Golf");
        car.setMassKg(1200);
        car.setTransmission(3);
        car.setWheelWidthMm(205);
        car.setWheelAspectRatio(55);
        car.setWheelRimDiameterInches(16f);
        MeasurementVehiclesStartViewModel viewModel = new MeasurementVehiclesStartViewModel();
        // The car is preselected before the inputs, so every typed value is compared with it.
        viewModel.getPreselectedCarSubject().onNext(Optional.of(car));
        viewModel.getDriveTypeRelay().onNext(3);
        viewModel.getVehicleWeightRelay().onNext("1200");
        viewModel.getFirstTireSizeRelay().onNext("205");
        viewModel.getSecondTireSizeRelay().onNext("55");
        viewModel.getThirdTireSizeRelay().onNext("16");
        MeasurementVehiclesStartViewModel.CarModelFilterSpec same = viewModel.getNextButtonEnabledObservable().blockingFirst();
        // Values equal to the car's come back null.
        assertNull(same.getVehicleWeight());
        assertNull(same.getDriveType());
        viewModel.getVehicleWeightRelay().onNext("1350");
        viewModel.getDriveTypeRelay().onNext(2);
        MeasurementVehiclesStartViewModel.CarModelFilterSpec changed = viewModel.getNextButtonEnabledObservable().blockingFirst();
        assertEquals("1350", changed.getVehicleWeight());
        assertEquals(Integer.valueOf(2), changed.getDriveType());
        // The first tire size is still the car's 205, so it stays null. The spec is complete all
        // the same, since the car supplies the missing values.
        assertNull(changed.getTireSizeFirst());
        assertTrue(changed.isComplete());
    }
}
