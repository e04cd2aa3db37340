/*
 * Kotlin zero-argument function that builds a new SimpleDateFormat for its formatId. The four
 * shared constants are the factories that DateUtils passes to its lazies. Ids 0 to 3 give the
 * day-month-year, hour-minute, ISO UTC and date-time patterns.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FormatFactory extends Lambda<Object> implements Function0<Object> {
    public static final FormatFactory DAY_MONTH_YEAR = new FormatFactory(0);
    public static final FormatFactory HOUR_MINUTE = new FormatFactory(1);
    public static final FormatFactory ISO_UTC = new FormatFactory(2);
    public static final FormatFactory DATE_TIME = new FormatFactory(3);
    public final int formatId;

    public FormatFactory(int formatId) {
        super(0);
        this.formatId = formatId;
    }

    @Override
    public final Object invoke() {
        switch (this.formatId) {
            case 0:
                return new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH);
            case 1:
                return new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            case 2:
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.UK);
                // Only the ISO pattern is set to UTC; the others use the default time zone, and
                // the quoted 'Z' is a literal letter.
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                return format;
            case 3:
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
            default:
                // Any id outside 0 to 3 throws a NullPointerException.
                throw null;
        }
    }
}
