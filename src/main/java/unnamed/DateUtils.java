/*
 * Converts between epoch seconds and display strings using four SimpleDateFormat instances that
 * FormatFactory creates on first use. Parsing reads "yyyy-MM-dd HH:mm:ss" text into whole seconds.
 * Formatting gives either hour-minute text or a label of today, yesterday or day.month.year. The
 * lazies use LazyThreadSafetyMode.NONE, so each format is built without locking and then reused.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

import com.magicmotorsport.dynoroad.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class DateUtils {
    /**
     * INSTANCE is null; every member is static and is reached through the class.
     */
    public static final DateUtils INSTANCE = null;
    public static final Lazy hourMinuteFormat;
    public static final Lazy dateTimeFormat;
    public static final Lazy isoUtcFormat;
    public static final Lazy dayMonthYearFormat;

    public static final long parseEpochSeconds(String text) {
        try {
            Intrinsics.checkNotNullParameter(text, "<this>");

            Date date = ((SimpleDateFormat) DateUtils.dateTimeFormat.getValue()).parse(text);
            Intrinsics.checkNotNull(date);
            // Milliseconds are divided by 1000 as a double and rounded; for example, 1500 ms gives
            // 1.5, which rounds to 2.
            double seconds = date.getTime() * 1.0 / 1000L;
            if (Double.isNaN(seconds)) {
                throw (Throwable) (new IllegalArgumentException("Cannot round NaN value."));
            } else {
                return Math.round(seconds);
            }
        } catch (Throwable e) {
            // The checked ParseException from parse is rethrown unchanged, without being wrapped
            // or declared.
            throw rethrow(e);
        }
    }

    public static final String formatHourMinute(long epochSeconds) {
        String formatted = ((SimpleDateFormat) DateUtils.hourMinuteFormat.getValue()).format(epochSeconds * 1000L);
        Intrinsics.checkNotNullExpressionValue(formatted, "hourMinuteFormat.format(this * MILLIS_PER_SECOND)");
        return formatted;
    }

    public static final String formatRelativeDay(long epochSeconds, Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        long millies = epochSeconds * 1000L;
        String text;
        // Any instant after the start of today, as given by CalendarDays.todayStartMillis, is
        // labelled today, and this includes later days.
        if (millies - CalendarDays.todayStartMillis() > 0L) {
            text = resources.getString(R.string.today);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millies);
            // Field 5 is Calendar.DAY_OF_MONTH, so this moves the instant one day forward.
            calendar.add(5, 1);
            // Example: yesterday at 15:00 plus one day is today at 15:00, which is after today's
            // start, so the label is yesterday; two days ago plus one day is still before today's
            // start, so the date is shown.
            if (calendar.getTimeInMillis() - CalendarDays.todayStartMillis() > 0L) {
                text = resources.getString(R.string.yesterday);
            } else {
                text = ((SimpleDateFormat) DateUtils.dayMonthYearFormat.getValue()).format(millies);
            }
        }
        Intrinsics.checkNotNullExpressionValue(text,
                "this * MILLIS_PER_SECOND).run {\n        when {\n            millisIsToday() -> resources.getString(R.string.today)\n            millisIsYesterday() -> resources.getString(R.string.yesterday)\n            else -> dayMonthYearFormat.format(this)\n        }\n    }");
        return text;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        dateTimeFormat = LazyKt.lazy(mode, FormatFactory.DATE_TIME);
        isoUtcFormat = LazyKt.lazy(mode, FormatFactory.ISO_UTC);
        dayMonthYearFormat = LazyKt.lazy(mode, FormatFactory.DAY_MONTH_YEAR);
        hourMinuteFormat = LazyKt.lazy(mode, FormatFactory.HOUR_MINUTE);
    }
}
