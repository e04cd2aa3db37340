/*
 * Covers the local Realm stores. These are measurement results with their linked chart and raw
 * data chunks, performance results with interval lists, the order of saved devices, partial
 * updates and deletes through the result facade, and a car model passed through an Android Bundle.
 * setUp gives each test a new randomly named default Realm at schema version 77 and one
 * DataSource, which every store in the test is built from. The callback methods of RealmOwner are
 * turned into observables by saveResult and results. Every step blocks on its first value, so
 * writes finish before the reads that check them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.db.models.ChartData;
import pl.zalroto.dynoroad.db.models.HwModel;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;
import pl.zalroto.dynoroad.db.models.PerformanceResultIntervalModel;
import pl.zalroto.dynoroad.db.models.PerformanceResultModel;
import pl.zalroto.dynoroad.db.models.RawData;
import pl.zalroto.dynoroad.db.models.RawDataChunk;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultStoresTest {
    private Application app;
    private DataSource ds;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        // A new store name per test, so rows saved in one test are not seen in another.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).schemaVersion(77L).build());
        ds = new DataSource();
    }

    @Test
    public void measurementResultKeepsItsChartAndRawDataChunks() {
        RealmOwner store = new RealmOwner(app, ds);
        MeasurementResultModel result = new MeasurementResultModel();
        result.setRemoteId(7);
        // Car 3 is the filter used by the reads below.
        result.setCarRemoteId(3);
        result.setName("Run 1");
        result.setMaxOutputPowerHp(151.5f);
        ChartData chart = new ChartData();
        chart.setData("[1,2,3]");
        result.setChartData(chart);
        RawData raw = new RawData();
        raw.setCrc("ffff");
        RawDataChunk chunk = new RawDataChunk();
        chunk.setData("QUJD");
        chunk.setCrc("12ab");
        raw.getChunks().add(chunk);
        result.setRawData(raw);
        // The linked ChartData and RawData with its chunk are saved together with the result.
        saveResult(store, result);

        List<MeasurementResultModel> found = results(store, 3);
        assertEquals(1, found.size());
        MeasurementResultModel read = found.get(0);
        assertEquals("Run 1", read.getName());
        assertEquals(151.5f, read.getMaxOutputPowerHp(), 0f);
        assertEquals("[1,2,3]", read.getChartData().getData());
        assertEquals("ffff", read.getRawData().getCrc());
        assertEquals("12ab", read.getRawData().getChunks().get(0).getCrc());
        // Another car id finds nothing.
        assertTrue(results(store, 4).isEmpty());
    }

    @Test
    public void performanceResultListsAndHwPriority() {
        PerformanceResultStoreFacade performance = new PerformanceResultStoreFacade(app, ds);
        PerformanceResultModel result = new PerformanceResultModel();
        result.setCarRemoteId(5);
        result.setRemoteId(1);
        RealmList<PerformanceResultIntervalModel> times = new RealmList<>();
        times.add(new PerformanceResultIntervalModel(4.2f));
        times.add(new PerformanceResultIntervalModel(9.8f));
        result.setTimeIntervalsS(times);
        performance.saveAllObservable(Collections.singletonList(result)).blockingFirst();
        // A null car id still returns the saved result.
        PerformanceResultModel read = performance.getCarResultsObservable(null).blockingFirst().get(0);
        // Index 1 is the second interval added, so the list keeps its order.
        assertEquals(9.8f, read.getTimeIntervalsS().get(1).getValue(), 0f);
        assertEquals(Long.valueOf(1), performance.getCarResultsCountObservable(5).blockingFirst());

        HwStoreFacade hw = new HwStoreFacade(new HwStore(app, ds));
        hw.saveObservable(new HwModel("Dyno A", "AA:01", 0, null)).blockingFirst();
        hw.saveObservable(new HwModel("Dyno B", "BB:02", 0, null)).blockingFirst();
        // Of two saved devices, the one saved last is returned first.
        assertEquals("BB:02", hw.getFirstObservable().blockingFirst().get().getAddress());
        // Deleting by name and address makes the remaining device the first again.
        hw.getStore().delete("Dyno B", "BB:02");
        assertEquals("AA:01", hw.getFirstObservable().blockingFirst().get().getAddress());
        hw.clearObservable().blockingFirst();
        // After clearing, the first device is an empty Optional.
        assertNull(hw.getFirstObservable().blockingFirst().orElse(null));
    }

    @Test
    public void theStoredDevicePickedAgainIsSavedAndStaysFirst() {
        HwStoreFacade hw = new HwStoreFacade(new HwStore(app, ds));
        hw.saveObservable(new HwModel("Dyno A", "AA:01", 0, null)).blockingFirst();
        // The same device is saved a second time. The timeout makes blockingFirst fail after five
        // seconds instead of waiting forever if this save never emits.
        hw.saveObservable(new HwModel("Dyno A", "AA:01", 0, null)).timeout(5, TimeUnit.SECONDS).blockingFirst();
        // Saving it again leaves a single entry.
        assertEquals(1, hw.getAllObservable().blockingFirst().size());
        assertEquals("AA:01", hw.getFirstObservable().blockingFirst().get().getAddress());
    }

    @Test
    public void facadeUpdatesTheGivenFieldsAndDeletes() {
        RealmOwner store = new RealmOwner(app, ds);
        MeasurementResultStoreFacade facade = new MeasurementResultStoreFacade(store);
        MeasurementResultModel result = new MeasurementResultModel();
        result.setRemoteId(9);
        result.setName("Old");
        // The mass is not passed to the update, so it must survive it.
        result.setCarMassKg(1200);
        saveResult(store, result);

        // Updates result 9 with a new name and raw data crc "c0de". Each pair holds a chunk's data
        // and crc. Null arguments leave fields alone, as the mass check shows.
        ResultStoresKt.updateObservable(facade, 9, "New", null, null, null, null, "c0de", 1,
                Collections.singletonList(new kotlin.Pair<>("QUJD", "12ab")), null, null, null, null, null).blockingFirst();
        MeasurementResultModel updated = facade.getCarResults(null).blockingFirst().get(0);
        assertEquals("New", updated.getName());
        assertEquals(Integer.valueOf(1200), updated.getCarMassKg());
        assertEquals("c0de", updated.getRawData().getCrc());
        assertEquals("12ab", updated.getRawData().getChunks().get(0).getCrc());

        facade.deleteResult(updated).blockingFirst();
        assertTrue(facade.getCarResults(null).blockingFirst().isEmpty());
    }

    @Test
    public void carModelGoesThroughABundle() {
        pl.zalroto.dynoroad.db.models.CarModel car = new pl.zalroto.dynoroad.db.models.CarModel();
        car.setName("Golf");
        car.setRemoteId(4);
        car.setGearRatio(3.5f);
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putParcelable("car", car);
        // The bundle goes into a parcel and back, as when it crosses process boundaries.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // Rewinds to the start; otherwise reading would begin where writing ended.
        parcel.setDataPosition(0);
        // The class loader lets the bundle find the CarModel class when it unparcels it.
        android.os.Bundle read = parcel.readBundle(getClass().getClassLoader());
        pl.zalroto.dynoroad.db.models.CarModel back = read.getParcelable("car");
        assertEquals("Golf", back.getName());
        assertEquals(4, back.getRemoteId());
        assertEquals(Float.valueOf(3.5f), back.getGearRatio());
        // A mass that was never set comes back null.
        assertNull(back.getMassKg());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void saveResult(RealmOwner store, MeasurementResultModel result) {
        ModelStoreKt.storeUnitObservable((kotlin.jvm.functions.Function1) cb -> {
            store.save(result, (kotlin.jvm.functions.Function0) cb);
            return kotlin.Unit.INSTANCE;
        }).blockingFirst();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<MeasurementResultModel> results(RealmOwner store, Integer carId) {
        return (List<MeasurementResultModel>) ModelStoreKt.storeObservable((kotlin.jvm.functions.Function1) cb -> {
            store.getCarResults(carId, (kotlin.jvm.functions.Function1) cb);
            return kotlin.Unit.INSTANCE;
        }).blockingFirst();
    }
}
