/*
 * Turns a line's colour string and style into an internal code and back: 0 is dashed, 1 is solid
 * and 2 is solid at half alpha. ColorTranslator writes rgba with 0.5 for code 2.
 */
package pl.zalroto.dynoroad.rest.helpers.report

import unnamed.AppAbortHandler

internal class LineTypeTranslator(
    private val mAbort: AppAbortHandler
) {
    fun translate(color: String?, type: LineType?) = when(type) {
        null -> null

        // Dashed ignores the colour. Solid yields null when the colour is null or fits no pattern.
        LineType.solid -> when {
            color == null -> null
            else -> "^rgb\\(($INT),($INT),($INT)\\)$".toRegex().find(color)?.let { 1 }
                ?: "^rgba\\(($INT),($INT),($INT),($FLOAT)\\)$".toRegex().find(color)
                    ?.let { match ->
                        when(match.groupValues[4].toFloatOrNull()?.normalizeAlpha()) {
                            // Alphas are compared as one-decimal strings, so ".5" gives 2 and "1"
                            // gives 1. Any other alpha yields null.
                            1F.normalizeAlpha() -> 1
                            0.5F.normalizeAlpha() -> 2
                            else -> null
                        }
                    }
                ?: "^#($HEX)($HEX)($HEX)$".toRegex().find(color)?.let { 1 }
        }

        LineType.dashed -> 0
    }

    fun translate(type: Int) = when(type) {
        0 -> LineType.dashed
        // Codes 1 and 2 both read back as solid, because the alpha lives only in the colour
        // string.
        1, 2 -> LineType.solid
        else -> {
            mAbort.abort(null)
            throw IllegalStateException("line type $type")
        }
    }

    private fun parseHex(hex: String) = hex.toInt(HEX_BASE)
    private fun Float.normalizeAlpha() = "%.1f".format(this)

    companion object {
        private const val HEX_BASE = 0x10
        private const val INT = "\\d+"
        private const val HEX = "[0-9a-fA-F]{2}"
        const val FLOAT = "\\+?\\d*\\.?\\d*"
    }
}
