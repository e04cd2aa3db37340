package device;

import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

/**
 * The phone's GPS as it rides in the car with the device stand-in: a fix where the car is, on a
 * straight road heading north from one place that climbs 2 m every 100 m. The car's way is the
 * device's ({@link MeasuringDevice#travelledM()}); with no device in reach the car stays where it was.
 */
public final class PhoneGps {
    private static final double START_LATITUDE = 52.23;
    private static final double START_LONGITUDE = 21.01;
    private static final double START_ALTITUDE_M = 100;
    private static final double CLIMB = 0.02;
    private static final double METRES_PER_DEGREE_OF_LATITUDE = 111_320;
    private static double travelledM;

    private PhoneGps() {
    }

    /** The fix the phone's GPS gives now. */
    public static Location fix() {
        MeasuringDevice device = LinkedDeviceShadow.device;
        if (device != null) travelledM = device.travelledM();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(START_LATITUDE + travelledM / METRES_PER_DEGREE_OF_LATITUDE);
        fix.setLongitude(START_LONGITUDE);
        fix.setAltitude(START_ALTITUDE_M + CLIMB * travelledM);
        fix.setAccuracy(3f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return fix;
    }
}
