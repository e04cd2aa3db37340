/*
 * Round-trips the report's default power and torque line settings through ChartCurveTranslator.
 * One translate overload turns the two line lists into a map of curves keyed by string, and the
 * other turns such a map back into Lines, which is then compared field by field with the defaults.
 * A second test checks that the reverse step gives null for a map missing an entry and for an
 * empty map.
 */
package pl.zalroto.dynoroad.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import pl.zalroto.dynoroad.db.models.ReportSettingsModel;
import pl.zalroto.dynoroad.db.models.ResultLineModel;
import pl.zalroto.dynoroad.rest.helpers.report.ChartCurveParametersTranslator;
import pl.zalroto.dynoroad.rest.helpers.report.ChartCurveTranslator;
import pl.zalroto.dynoroad.rest.helpers.report.ColorTranslator;
import pl.zalroto.dynoroad.rest.helpers.report.LineSizeTranslator;
import pl.zalroto.dynoroad.rest.helpers.report.LineTypeTranslator;
import pl.zalroto.dynoroad.rest.helpers.report.ResultCurves;
import pl.zalroto.dynoroad.utils.Logger;
import unnamed.AppAbortHandler;

/** The report's chart lines as the settings send them to the backend ("curve") and read them back. */
public class ReportCurvesTest {
    private final AppAbortHandler abort = new AppAbortHandler(new Logger(null));
    /**
     * The curve translator gets parameters through three part translators; the size and type ones
     * share the same abort handler as the curve translator itself.
     */
    private final ChartCurveTranslator translator = new ChartCurveTranslator(abort,
            new ChartCurveParametersTranslator(new ColorTranslator(), new LineSizeTranslator(abort), new LineTypeTranslator(abort)));

    @Test
    public void defaultLinesMakeTheRoundTrip() {
        Map<String, ResultCurves> curves = translator.translate(ReportSettingsModel.Companion.getDEFAULT_POWER_LINES(),
                ReportSettingsModel.Companion.getDEFAULT_TORQUE_LINES());
        // The two default lists yield three entries; the second test relies on a key "2" being one
        // of them.
        assertEquals(3, curves.size());
        ChartCurveTranslator.Lines lines = translator.translate(curves);
        assertSame(ReportSettingsModel.Companion.getDEFAULT_POWER_LINES(), lines.getPowerLines());
        assertSame(ReportSettingsModel.Companion.getDEFAULT_TORQUE_LINES(), lines.getTorqueLines());
    }

    @Test
    public void incompleteCurvesAreNotTaken() {
        Map<String, ResultCurves> curves = translator.translate(ReportSettingsModel.Companion.getDEFAULT_POWER_LINES(),
                ReportSettingsModel.Companion.getDEFAULT_TORQUE_LINES());
        // Dropping a single entry is enough for the whole reverse translation to give null, not a
        // partial Lines.
        curves.remove("2");
        assertNull(translator.translate(curves));
        assertNull(translator.translate(Collections.emptyMap()));
    }

    /**
     * Compares color, size and type of each line in order rather than identity, and fails first on
     * a size mismatch so the loop never indexes past the shorter list; JUnit's assertSame is not
     * imported, so calls here resolve to this overload.
     */
    private static void assertSame(List<ResultLineModel> expected, List<ResultLineModel> actual) {
        assertEquals(expected.size(), actual.size());
        for (int i = 0; i < expected.size(); i++) {
            assertEquals(expected.get(i).getColor(), actual.get(i).getColor());
            assertEquals(expected.get(i).getSize(), actual.get(i).getSize());
            assertEquals(expected.get(i).getType(), actual.get(i).getType());
        }
    }
}
