/*
 * Converts between the JSON chart-curve parameters and the stored line model, handing each field
 * to its own translator.
 */
package pl.zalroto.dynoroad.rest.helpers.report

import pl.zalroto.dynoroad.db.models.ResultLineModel

class ChartCurveParametersTranslator
internal constructor(
  private val mColorTranslator: ColorTranslator,
  private val mLineSizeTranslator: LineSizeTranslator,
  private val mLineTypeTranslator: LineTypeTranslator
) {
  // Null input yields null, and so does any field whose translator returns null.
  fun translate(line: ChartCurveParameters?): ResultLineModel? {
    return line?.let {
      val color = mColorTranslator.translate(it.color)
      val size = mLineSizeTranslator.translate(it.size)
      val type = mLineTypeTranslator.translate(it.color, it.type)
      if (color == null || size == null || type == null)
        null
      else
        ResultLineModel(color, size, type)
    }
  }

  // The model's color, size and type must all be non-null, or the !! calls throw.
  fun translate(line: ResultLineModel) = ChartCurveParameters(
      mColorTranslator.translate(line.color!!, line.type!!), mLineSizeTranslator.translate(line.size!!),
      mLineTypeTranslator.translate(line.type!!)
  )
}
