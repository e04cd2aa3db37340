/*
 * Maps ResultsOrder to codes 0 (fromBottom) and 1 (fromTop) and back. An unknown code calls the
 * abort handler, then throws IllegalStateException.
 */
package pl.zalroto.dynoroad.rest.helpers.report

import unnamed.AppAbortHandler

internal class ResultsOrderTranslator(
    private val mAbort: AppAbortHandler
) {
    fun translate(order: ResultsOrder?) = when(order) {
        null -> null
        ResultsOrder.fromBottom -> 0
        ResultsOrder.fromTop -> 1
    }

    fun translate(order: Int) = when(order) {
        0 -> ResultsOrder.fromBottom
        1 -> ResultsOrder.fromTop
        else -> {
            mAbort.abort(null)
            throw IllegalStateException("results order $order")
        }
    }
}
