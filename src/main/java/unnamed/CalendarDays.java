package unnamed;

import java.util.Calendar;

/**
 * Day boundaries in the device's time zone, as DateUtils reads them to tell today and yesterday.
 */
public final class CalendarDays {
    private CalendarDays() {
    }

    /** Milliseconds since the epoch at 00:00:00.000 of the current day. */
    public static long todayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
