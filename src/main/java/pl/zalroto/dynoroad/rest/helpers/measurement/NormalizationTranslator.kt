/*
 * Converts Normalization constants to integer codes and back with two translate overloads that
 * must stay exact inverses. An integer with no matching constant calls the abort handler and then
 * throws.
 */
package pl.zalroto.dynoroad.rest.helpers.measurement

import unnamed.AppAbortHandler

class NormalizationTranslator(private val mAbort: AppAbortHandler) {

    fun translate(normalization: Normalization) =
        when (normalization) {
            Normalization.none -> 0
            Normalization.din70020 -> 1
            // Codes are not in declaration order: ewg801269 is 3 and saeJ1349 is 2, so a change
            // here must be mirrored in the Int overload.
            Normalization.ewg801269 -> 3
            Normalization.saeJ1349 -> 2
        }

    fun translate(normalization: Int): Normalization {
        return when (normalization) {
            0 -> Normalization.none
            1 -> Normalization.din70020
            3 -> Normalization.ewg801269
            2 -> Normalization.saeJ1349
            else -> {
                // The abort runs first; the throw that follows gives this branch type Nothing, so
                // the when stays typed as Normalization.
                mAbort.abort(null)
                throw IllegalStateException("normalization $normalization")
            }
        }
    }
}
