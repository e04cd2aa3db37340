/*
 * Maps LineSize to internal codes 0 to 4 and back. These codes are the raw JSON codes minus one,
 * so thick is raw 4 but code 3.
 */
package pl.zalroto.dynoroad.rest.helpers.report

import unnamed.AppAbortHandler

internal class LineSizeTranslator(
    private val mAbort: AppAbortHandler
) {
    fun translate(size: LineSize?) = when(size) {
        null -> null
        LineSize.veryThin -> 0
        LineSize.thin -> 1
        LineSize.regular -> 2
        LineSize.thick -> 3
        LineSize.veryThick -> 4
    }

    fun translate(size: Int) = when(size) {
        0 -> LineSize.veryThin
        1 -> LineSize.thin
        2 -> LineSize.regular
        3 -> LineSize.thick
        4 -> LineSize.veryThick
        else -> {
            mAbort.abort(null)
            throw IllegalStateException("line size $size")
        }
    }
}
