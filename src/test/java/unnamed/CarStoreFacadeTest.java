/*
 * Saves three cars into a fresh Realm through CarStoreFacade, reads them back through
 * getAllObservable with different sort flags and a search term, and checks that delete and clear
 * remove them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.db.models.CarModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarStoreFacadeTest {
    private CarStoreFacade facade;

    @Before
    public void setUp() {
        // A new Realm per test, so the three cars saved next are the only ones present.
        Application app = TestSupport.freshRealm();
        facade = new CarStoreFacade(new CarStore(app, new DataSource()));
        facade.saveAllObservable(Arrays.asList(
                car(1, "Golf", "Volkswagen", 300L), car(2, "astra", "Opel", 100L), car(3, "Passat", "volkswagen", 200L))).blockingFirst();
    }

    private static CarModel car(int remoteId, String name, String brand, long updated) {
        CarModel car = new CarModel();
        car.setRemoteId(remoteId);
        car.setName(name);
        car.setBrandName(brand);
        car.setLastMeasurementUpdatedTimestampS(updated);
        return car;
    }

    private static List<String> names(List<CarModel> cars) {
        List<String> names = new ArrayList<>();
        for (CarModel car : cars) names.add(car.getName());
        return names;
    }

    @Test
    public void sortsByNameOrByDateAndSearchesIgnoringCase() {
        // Golf, Passat, astra follows both the timestamps 300, 200, 100 and a case-sensitive name
        // order where capitals sort before lowercase; the second call expects exactly the reverse.
        assertEquals(Arrays.asList("Golf", "Passat", "astra"), names(facade.getAllObservable(true, null, null).blockingFirst()));
        assertEquals(Arrays.asList("astra", "Passat", "Golf"), names(facade.getAllObservable(null, true, null).blockingFirst()));
        // "VOLKS" matches the brands "Volkswagen" and "volkswagen" regardless of case and leaves
        // out the Opel.
        assertEquals(Arrays.asList("Golf", "Passat"), names(facade.getAllObservable(null, false, "VOLKS").blockingFirst()));
    }

    @Test
    public void deleteAndClearRemoveCars() {
        // The car passed is a new instance with remote id 2, not one read from the store; the
        // count then falls from 3 to 2.
        facade.deleteObservable(car(2, "astra", "Opel", 100L)).blockingFirst();
        assertEquals(2, facade.getAllObservable(true, null, null).blockingFirst().size());
        facade.clearObservable().blockingFirst();
        assertTrue(facade.getAllObservable(true, null, null).blockingFirst().isEmpty());
    }
}
