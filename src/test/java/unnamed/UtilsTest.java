/*
 * Pins down small app helpers under Robolectric: normalization codes, day names and backend date
 * text, coloured pieces of text, car and engine names, tyre size, and ints read from a Bundle.
 * Expected strings such as "Today" and "Virtual car" come from the app's resources in
 * Robolectric's default locale, so these tests break if those strings change.
 */
package unnamed;

import android.app.Application;
import android.content.res.Resources;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import android.os.Bundle;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.rest.helpers.measurement.Normalization;
import pl.zalroto.dynoroad.utils.Logger;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void normalizationCodesRoundTrip() {
        NormalizationMapper mapper = new NormalizationMapper(new AppAbortHandler(new Logger(null)));
        // Only codes 0 to 3 are checked; each must survive fromCode then toCode unchanged.
        for (int code = 0; code < 4; code++) {
            assertEquals(code, mapper.toCode(mapper.fromCode(code)));
        }
        assertEquals(Normalization.none, mapper.fromCode(0));
        assertEquals(2, mapper.toCode(Normalization.saeJ1349));
    }

    @Test
    public void relativeDayNamesTodayAndYesterdayElseTheDate() {
        // formatRelativeDay takes epoch seconds, hence the division by 1000.
        long now = System.currentTimeMillis() / 1000L;
        long startOfToday = CalendarDays.todayStartMillis() / 1000L;
        assertEquals("Today", DateUtils.formatRelativeDay(now, resources));
        // One hour (3600 s) before the start of today, as todayStartMillis gives it, falls on the
        // previous day and must read as Yesterday.
        assertEquals("Yesterday", DateUtils.formatRelativeDay(startOfToday - 3600, resources));
        // 2020-01-01 12:00 UTC is the 1st of January in every zone from UTC-12 to UTC+11
        assertEquals("01.01.2020", DateUtils.formatRelativeDay(1577880000L, resources));
    }

    @Test
    public void backendDateTimeParsesToRoundedSeconds() {
        Calendar noon = Calendar.getInstance();
        // clear() zeroes every field, milliseconds included, so the expected value is a whole
        // second in the default time zone, the zone the parsed text must be read in.
        noon.clear();
        noon.set(2020, Calendar.JANUARY, 1, 12, 0, 0);
        assertEquals(noon.getTimeInMillis() / 1000L, DateUtils.parseEpochSeconds("2020-01-01 12:00:00"));
    }

    @Test
    public void spansCoverOnlyTheirOwnPiece() {
        Spanned text = (Spanned) new SpannableBuilder()
                .append("ab", new SpanBuilder().withColor(0xFFFF0000))
                .append("cde", new SpanBuilder().withColor(0xFF00FF00))
                .build();
        // "ab" covers 0..2 and "cde" covers 2..5. Exactly one span in 2..5, starting at 2 with the
        // second colour, shows that the first piece's colour does not reach into the second.
        assertEquals("abcde", text.toString());
        ForegroundColorSpan[] second = text.getSpans(2, 5, ForegroundColorSpan.class);
        assertEquals(1, second.length);
        assertEquals(0xFF00FF00, second[0].getForegroundColor());
        assertEquals(2, text.getSpanStart(second[0]));
    }

    @Test
    public void carNameFallsBackToWhatIsKnown() {
        CarModel car = new CarModel();
        assertEquals("Virtual car", ViewUtilsKt.carDisplayName(car, resources));
        car.setModelName("Golf");
        assertEquals("Golf", ViewUtilsKt.carDisplayName(car, resources));
        car.setBrandName("VW");
        assertEquals("VW Golf", ViewUtilsKt.carDisplayName(car, resources));
        assertEquals("Virtual engine", ViewUtilsKt.engineDisplayName(car, resources));
    }

    @Test
    public void tireDiameterIsTwoSidewallsPlusTheRimInMillimetres() {
        // Each sidewall is 205 × 55 / 100 = 112.75 mm and the 16-inch rim is 406.4 mm, so 2 ×
        // 112.75 + 406.4 = 631.9, which must come out as 632, not 631.
        assertEquals(632, ViewUtilsKt.tireDiameter(205, 55, 16f));
    }

    @Test
    public void storedZeroCountsAsMissing() {
        // A stored 0 and a null bundle both give the supplied default; only a non-zero stored
        // value comes back.
        Bundle bundle = new Bundle();
        bundle.putInt("gear", 0);
        assertEquals(3, ViewUtilsKt.getIntOrDefault(bundle, "gear", () -> 3));
        bundle.putInt("gear", 5);
        assertEquals(5, ViewUtilsKt.getIntOrDefault(bundle, "gear", () -> 3));
        assertEquals(3, ViewUtilsKt.getIntOrDefault(null, "gear", () -> 3));
    }
}
