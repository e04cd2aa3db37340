package unnamed;

import pl.zalroto.dynoroad.utils.Logger;

/**
 * Geodetic maths for the GPS slope: degrees to radians, and a point given by latitude, longitude
 * (radians) and altitude (metres) to Earth-centred Cartesian coordinates on the WGS84 ellipsoid.
 */
public final class GeodeticUtils {
    /** WGS84 semi-major axis, metres. */
    public static final double SEMI_MAJOR_AXIS_M = 6378137.0;
    /** WGS84 flattening. */
    public static final double FLATTENING = 1 / 298.257223563;
    /** First eccentricity squared. */
    public static final double ECCENTRICITY_SQUARED = FLATTENING * (2 - FLATTENING);

    public final Logger logger;

    public GeodeticUtils(Logger logger) {
        this.logger = logger;
    }

    public final double toRadians(double degrees) {
        return degrees * Math.PI / 180.0;
    }

    /** Latitude and longitude in radians, altitude in metres above the ellipsoid. */
    public final CartesianPoint toCartesian(double latitude, double longitude, double altitude) {
        double sinLat = Math.sin(latitude);
        double primeVerticalRadius = SEMI_MAJOR_AXIS_M / Math.sqrt(1 - ECCENTRICITY_SQUARED * sinLat * sinLat);
        double cosLat = Math.cos(latitude);
        return new CartesianPoint(
                (primeVerticalRadius + altitude) * cosLat * Math.cos(longitude),
                (primeVerticalRadius + altitude) * cosLat * Math.sin(longitude),
                (primeVerticalRadius * (1 - ECCENTRICITY_SQUARED) + altitude) * sinLat);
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
