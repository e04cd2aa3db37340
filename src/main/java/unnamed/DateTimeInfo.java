package unnamed;

import java.util.TimeZone;

public class DateTimeInfo {

    /**
     * Shared instance with neither timestamp nor time zone.
     */
    public static final DateTimeInfo EMPTY = new DateTimeInfo(null, null);

    public final Long timestamp = null;
    public final TimeZone timeZone = null;

    public DateTimeInfo(Long timestamp, TimeZone timeZone) {
    }

}
