/*
 * Builds a maps directions URL from a map of recorded locations, adding one /lat,lng path segment
 * per entry. The URL is wrapped in an Optional that is empty when there are fewer than two points.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.location.Location;

import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import io.reactivex.rxjava3.functions.Function;

public final class GoogleMapsUrlMapper implements Function {

    public static final GoogleMapsUrlMapper INSTANCE = new GoogleMapsUrlMapper();

    @Override
    public final Object apply(Object o) {
        Map gpsHistory = (Map) o;
        Intrinsics.checkNotNullExpressionValue(gpsHistory, "gpsHistory");
        String str = "https://www.google.com/maps/dir";
        // Segments follow the map's iteration order, so the route order is only as ordered as the
        // map passed in.
        for (Object entry : gpsHistory.entrySet()) {
            Location location = (Location) ((Map.Entry) entry).getValue();

            // Locale.UK forces a dot decimal separator, so a locale that uses commas cannot break
            // the lat,lng pair. %f prints six decimals, e.g. 1.5 becomes 1.500000.
            String query = String.format(Locale.UK, "%f", new Object[]{
                    location.getLatitude()
            });
            Intrinsics.checkNotNullExpressionValue(query, "java.lang.String.format(locale, this, *args)");

            String query2 = String.format(Locale.UK, "%f", new Object[]{
                    location.getLongitude()
            });
            Intrinsics.checkNotNullExpressionValue(query2, "java.lang.String.format(locale, this, *args)");
            str = str + "/" + query + "," + query2;
        }
        // Example: two entries at (1.5, 2) and (3, 4) give
        // .../dir/1.500000,2.000000/3.000000,4.000000&travelmode=walking.
        String path = Intrinsics.stringPlus(str, "&travelmode=walking");
        // a route needs at least two points
        if (!(gpsHistory.size() >= 2)) {
            path = null;
        }
        return path == null ? Optional.empty() : Optional.of(path);
    }
}
