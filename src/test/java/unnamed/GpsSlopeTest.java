/*
 * Feeds GPS fixes into PerformanceViewModel2 through Robolectric's LocationManager shadow and
 * checks the slope it computes and the route link it emits. setUp grants fine location and
 * collects every Optional that lastGpsHistoryPathUri emits. Each test subscribes to
 * lastGpsHistoryUpdates before sending fixes. fix stamps each location relative to
 * lastGpsHistoryStartTimestamp and advances the main looper around delivery.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import io.reactivex.rxjava3.disposables.Disposable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.rest.helpers.performance.SlopeData;
import pl.zalroto.dynoroad.utils.Logger;

/** The run's road slope: GPS fixes recorded from the run start, and the slope sent with the saved result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GpsSlopeTest {
    private Application app;
    private PerformanceViewModel2 gps;
    /**
     * Holds each emitted route link in order; an empty Optional stands for no route.
     */
    private final List<Optional<String>> routes = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        gps = new PerformanceViewModel2(new GeodeticUtils(new Logger()), new LocationUtils(app), null, null);
        gps.lastGpsHistoryPathUri.subscribe(routes::add);
    }

    /**
     * afterStartMs is counted from the run start, so the slope data's keys come out in seconds: a
     * fix 8000 ms after the start is read back under 8f.
     */
    private void fix(double latitude, double longitude, double altitude, long afterStartMs) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAltitude(altitude);
        location.setTime(gps.lastGpsHistoryStartTimestamp + afterStartMs);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // fixes come at most once a second
        // Taken after the clock is advanced, so each fix carries the current elapsed time.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // Runs the queued delivery so the view model has recorded the fix before the method
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fixesDuringTheRunGiveTheSlopeSentWithTheResult() {
        Disposable capture = gps.lastGpsHistoryUpdates.subscribe();
        fix(52.0, 21.0, 100.0, 0);
        fix(52.0009, 21.0, 105.0, 8000);   // about 100 m north, 5 m up
        capture.dispose();

        SlopeData slope = gps.computeSlopeData();
        // A 5 m rise over about 100 m gives the expected 5 percent.
        assertEquals(5.0, slope.getPercentage(), 0.1);
        assertEquals(105f, slope.getData().get(8f), 0.01f);
        assertEquals(100f, slope.getData().get(0f), 0.01f);
        // The link lists the first and last fix at six decimals each, in that order, with walking
        // as the travel mode.
        assertEquals("https://www.google.com/maps/dir/52.000000,21.000000/52.000900,21.000000&travelmode=walking",
                routes.get(routes.size() - 1).get());
    }

    @Test
    public void downhillIsNegativeAndOneFixGivesNoSlope() {
        gps.lastGpsHistoryUpdates.subscribe();
        fix(52.0, 21.0, 100.0, 0);
        // One fix gives neither a slope nor a route link.
        assertNull(gps.computeSlopeData());
        assertEquals(Optional.empty(), routes.get(routes.size() - 1));

        fix(52.0, 21.00146, 98.0, 5000);   // about 100 m east, 2 m down
        // A 2 m drop over about 100 m gives -2 percent; the sign follows the altitude change.
        assertEquals(-2.0, gps.computeSlopeData().getPercentage(), 0.1);
    }

    @Test
    public void eachRunStartsAFreshHistory() {
        Disposable firstRun = gps.lastGpsHistoryUpdates.subscribe();
        fix(52.0, 21.0, 100.0, 0);
        fix(52.0009, 21.0, 110.0, 6000);
        firstRun.dispose();

        // A new subscription starts a new run, so the first run's two fixes are gone and no slope
        // can be computed.
        gps.lastGpsHistoryUpdates.subscribe();
        assertNull(gps.computeSlopeData());
        assertEquals(0, gps.mLastGpsHistoryDataSubject.getValue().size());
    }
}
