/*
 * Immutable pair of an optional timestamp and time zone. EMPTY holds neither; both of its fields
 * are null.
 */
package unnamed;

import java.util.TimeZone;

public class DateTimeInfo {

    public static final DateTimeInfo EMPTY = new DateTimeInfo(null, null);

    public final Long timestamp;
    public final TimeZone timeZone;

    public DateTimeInfo(Long timestamp, TimeZone timeZone) {
        this.timestamp = timestamp;
        this.timeZone = timeZone;
    }

}
