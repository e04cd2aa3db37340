/*
 * Converts lists of power and torque line models into a string-keyed map of curve pairs, and
 * converts such a map back. Both directions pair the two lists by position and translate each line
 * through ChartCurveParametersTranslator.
 */
package pl.zalroto.dynoroad.rest.helpers.report

import java.util.TreeMap
import pl.zalroto.dynoroad.db.models.ReportSettingsModel
import pl.zalroto.dynoroad.db.models.ResultLineModel
import unnamed.AppAbortHandler

internal class ChartCurveTranslator
constructor(
  private val mAbort: AppAbortHandler,
  private val mChartCurveParametersTranslator: ChartCurveParametersTranslator
) {
  fun translate(
    powerLines: List<ResultLineModel>, torqueLines: List<ResultLineModel>
  ): Map<String, ResultCurves> {
    if (powerLines.size != torqueLines.size)
      mAbort.abort(null)

    // The keys are the list positions as strings; for example, two pairs give the keys 0 and 1.
    return powerLines.mapIndexed { index, powerLine ->
      val torqueLine = torqueLines[index]
      val translatedPowerLine = mChartCurveParametersTranslator.translate(powerLine)
      val translatedTorqueLine = mChartCurveParametersTranslator.translate(torqueLine)
      index.toString() to ResultCurves(translatedPowerLine, translatedTorqueLine)
    }.toMap()
  }

  fun translate(lines: Map<String, ResultCurves>): Lines? {
    if (lines.isEmpty())
      return null

    // Sorting by key gives a fixed order, and the keys compare as strings.
    val sortedLines = TreeMap(lines)

    // Pairs with a side that cannot be translated are dropped, and the result is null unless
    // exactly DEFAULT_POWER_LINES.size pairs remain.
    val translatedLines = sortedLines.values.map { (powerLine, torqueLine) ->
      val translatedPowerLine = mChartCurveParametersTranslator.translate(powerLine)
      val translatedTorqueLine = mChartCurveParametersTranslator.translate(torqueLine)
      if (translatedPowerLine == null || translatedTorqueLine == null)
        null
      else
        translatedPowerLine to translatedTorqueLine
    }.mapNotNull { it }.takeIf { it.size == ReportSettingsModel.DEFAULT_POWER_LINES.size }
    // Splits the pairs into two lists that stay aligned by index.
    return translatedLines?.let { lines ->
      val translatedPowerLines = lines.map { (powerLine, _) -> powerLine }
      val translatedTorqueLines = lines.map { (_, torqueLine) -> torqueLine }
      Lines(translatedPowerLines, translatedTorqueLines)
    }
  }

  data class Lines(val powerLines: List<ResultLineModel>, val torqueLines: List<ResultLineModel>)
}
