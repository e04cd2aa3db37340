/*
 * Exercises CarPerformanceViewModel's start gate, plus the MainViewModel helpers that build an
 * upload body and turn a created result back into a stored model. setUp subscribes list collectors
 * to the start-enabled, warning and started streams, and tests inspect the last value or the whole
 * list after each input. In these tests start turns on once a car is selected, the hardware
 * connection is active and the chosen test passes its checks. Refused custom speed and distance
 * choices emit a warning string resource. The last two tests push a quarter-mile and a 0-60 result
 * through createBody, toResultModel and PerformanceResultClassifier, then check the labels or type
 * recovered.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import kotlin.Pair;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.PerformanceResultModel;
import pl.zalroto.dynoroad.rest.model.CreatePerformanceBodyModel;
import pl.zalroto.dynoroad.rest.model.PerformanceCreateModel;

/** Choosing a performance test (start gate, custom test checks) and how a saved result is sent and shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PerformanceChoiceTest {
    private CarPerformanceViewModel viewModel;
    /**
     * Every emission of the start gate is appended here, and tests read only the latest.
     */
    private final List<Boolean> startEnabled = new ArrayList<>();
    /**
     * Custom speed and custom distance warnings both land in this one list, in emission order.
     */
    private final List<Integer> warnings = new ArrayList<>();
    private final List<CarPerformanceViewModel.InitPerformanceData> started = new ArrayList<>();

    @Before
    public void setUp() {
        viewModel = new CarPerformanceViewModel();
        viewModel.getStartButtonEnabledStateObservable().subscribe(startEnabled::add);
        viewModel.getInvalidCustomSpeedProvidedWarningTextResObservable().subscribe(warnings::add);
        viewModel.getInvalidCustomDistanceProvidedWarningTextResObservable().subscribe(warnings::add);
        viewModel.getPerformanceInitializedObservable().subscribe(started::add);
    }

    /**
     * Returns the most recent start-gate value; it throws if nothing has been emitted yet.
     */
    private static boolean last(List<Boolean> values) {
        return values.get(values.size() - 1);
    }

    @Test
    public void carConnectedDeviceAndTestEnableStartWhichPairsThem() {
        CarModel car = new CarModel();
        car.setName("Golf");
        // A test is chosen and a car selected, but there is no hardware link yet, so start stays
        // disabled.
        viewModel.onPerformanceSelected(SpeedRange.ZeroToHundred.INSTANCE);
        viewModel.getSelectedCarModel().onNext(Optional.of(car));
        assertFalse(last(startEnabled));

        viewModel.hwConnectionActive.onNext(true);
        assertTrue(last(startEnabled));

        // Triggering init emits one InitPerformanceData that pairs the selected car with the
        // chosen test.
        viewModel.initPerformanceSubject.onNext(Unit.INSTANCE);
        assertEquals(1, started.size());
        assertEquals(car, started.get(0).carModel);
        assertEquals(SpeedRange.ZeroToHundred.INSTANCE, started.get(0).performanceSchema);
    }

    @Test
    public void customSpeedRangeWhoseEndIsNotAboveItsStartIsRefused() {
        viewModel.getSelectedCarModel().onNext(Optional.of(new CarModel()));
        viewModel.hwConnectionActive.onNext(true);

        // An end speed below the start, 80 to 60, disables start and emits the minimum-difference
        // warning once.
        viewModel.onPerformanceSelected(new SpeedRange.CustomSpeedRange(80f, 60f));
        assertFalse(last(startEnabled));
        assertEquals(Arrays.asList(com.magicmotorsport.dynoroad.R.string.custom_speed_must_be_difference_of_min_10_kmh), warnings);

        // a span under 9.51 km/h is refused too; 50 to 60 passes
        viewModel.onPerformanceSelected(new SpeedRange.CustomSpeedRange(50f, 59f));
        assertFalse(last(startEnabled));
        viewModel.onPerformanceSelected(new SpeedRange.CustomSpeedRange(50f, 60f));
        assertTrue(last(startEnabled));
        // After the three custom choices exactly two warnings were collected, one of them the 80
        // to 60 refusal already checked.
        assertEquals(2, warnings.size());
    }

    @Test
    public void customDistanceUnder100MetersIsRefused() {
        viewModel.getSelectedCarModel().onNext(Optional.of(new CarModel()));
        viewModel.hwConnectionActive.onNext(true);

        // 99 m is just below the 100 m floor, so start is disabled and the distance warning is
        // emitted.
        viewModel.onPerformanceSelected(new DistancePerformance.Custom(99f));
        assertFalse(last(startEnabled));
        assertEquals(Arrays.asList(com.magicmotorsport.dynoroad.R.string.custom_distance_cannot_be_shorter_than_100_meters), warnings);

        // Exactly 100 m is accepted, so the floor is inclusive.
        viewModel.onPerformanceSelected(new DistancePerformance.Custom(100f));
        assertTrue(last(startEnabled));
    }

    @Test
    public void quarterMileIsSentWithItsCheckpointsAndShownWithTheirTimes() {
        CarModel car = new CarModel();
        car.setRemoteId(7);
        List<Float> times = Arrays.asList(2.1f, 5.0f, 7.9f, 12.4f);

        // Car remote id 7 becomes the body's car id, and 171f as max speed is sent as Integer 171.
        // The four times go with the quarter mile's four distance checkpoints, the last of which
        // is also the total distance. The last time, 12.4, is the total time.
        CreatePerformanceBodyModel body = MainViewModel.createBody(car, DistancePerformance.QuarterMile.INSTANCE, times, null, 171f, null);
        assertEquals(7, body.getCarId());
        assertEquals(Arrays.asList(18.288f, 100.584f, 201.168f, 402.336f), body.getDistanceIntervalsM());
        assertEquals(Integer.valueOf(171), body.getMaxSpeedKmh());
        assertEquals(402.336f, body.getTotalDistanceM(), 0.001f);
        assertEquals(12.4f, body.getTotalTimeS(), 0.001f);

        // The created model is filled with the body's own intervals and totals, so toResultModel
        // sees exactly what was sent.
        PerformanceResultModel stored = MainViewModel.toResultModel(new PerformanceCreateModel(7, "2026-12-17 10:00:00", body.getDistanceIntervalsM(),
                171, 3, null, body.getSpeedIntervalsKmh(), body.getTimeIntervalsS(), body.getTotalDistanceM(), body.getTotalTimeS()));
        PerformanceResultFormatter labels = new PerformanceResultClassifier().classify(stored);
        android.content.res.Resources resources = RuntimeEnvironment.getApplication().getResources();
        // The classifier recognises the quarter mile from those stored intervals.
        assertTrue(labels instanceof PerformanceResultLabels.QuarterMileLabels);
        assertEquals("1/4 mile", labels.formatSummary(resources));
        assertEquals("12.40 s", labels.formatTotalTime(resources));
        // Rows pair each checkpoint label with its time, in this row order: 2.1 s for 60 ft, 7.9 s
        // for 1/8 mile and 5.0 s for 330 ft. The final 12.4 s is checked only as the total time.
        assertEquals(Arrays.asList(new Pair<>("60 ft", "2.10 s"), new Pair<>("1/8 mile", "7.90 s"), new Pair<>("330 ft", "5.00 s")),
                labels.buildRows(resources));
    }

    @Test
    public void zeroToSixtyIsSentWithItsSpeedsAndRecognisedBack() {
        List<Float> times = Arrays.asList(0.3f, 0.7f, 1.2f, 1.9f, 2.8f, 3.9f);

        CreatePerformanceBodyModel body = MainViewModel.createBody(new CarModel(), SpeedRange.ZeroToSixty.INSTANCE, times, null, 64f, null);
        // The 0-60 run is sent as speed checkpoints, 0.49 then 10 to 60 in steps of 10, with no
        // distance checkpoints. The last of the six times is the total time.
        assertEquals(Arrays.asList(0.49f, 10f, 20f, 30f, 40f, 50f, 60f), body.getSpeedIntervalsKmh());
        assertTrue(body.getDistanceIntervalsM().isEmpty());
        assertEquals(3.9f, body.getTotalTimeS(), 0.001f);

        PerformanceResultModel stored = MainViewModel.toResultModel(new PerformanceCreateModel(1, "2026-12-17 10:00:00", body.getDistanceIntervalsM(),
                64, 4, null, body.getSpeedIntervalsKmh(), body.getTimeIntervalsS(), body.getTotalDistanceM(), body.getTotalTimeS()));
        // Built from speed intervals alone, the stored result is classified back as a 0-60 sprint.
        assertTrue(new PerformanceResultClassifier().classify(stored) instanceof PerformanceTest.Sprint0To60);
    }
}
