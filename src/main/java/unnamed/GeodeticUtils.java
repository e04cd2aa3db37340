package unnamed;

import pl.zalroto.dynoroad.utils.Logger;

/**
 * Geodetic maths for the GPS slope: degrees to radians, and a point given by latitude, longitude
 * (radians) and altitude (metres) to Earth-centred Cartesian coordinates on a spherical Earth, so
 * that the latitude read back from them (atan2(z, hypot(x, y))) is the one given.
 */
public final class GeodeticUtils {
    /** Mean Earth radius, metres. */
    public static final double EARTH_RADIUS_M = 6371000.0;

    public final Logger logger;

    public GeodeticUtils(Logger logger) {
        this.logger = logger;
    }

    public final double toRadians(double degrees) {
        return degrees * Math.PI / 180.0;
    }

    /** Latitude and longitude in radians, altitude in metres. */
    public final CartesianPoint toCartesian(double latitude, double longitude, double altitude) {
        double radius = EARTH_RADIUS_M + altitude;
        return new CartesianPoint(
                radius * Math.cos(latitude) * Math.cos(longitude),
                radius * Math.cos(latitude) * Math.sin(longitude),
                radius * Math.sin(latitude));
    }

    /** Earth-centred, Earth-fixed coordinates in metres. */
    public static final class CartesianPoint {
        public final double x;
        public final double y;
        public final double z;

        public CartesianPoint(double x, double y, double z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }
}
