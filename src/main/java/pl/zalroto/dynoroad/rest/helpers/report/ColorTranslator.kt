/*
 * Converts line colours between CSS-like strings and packed Android colour ints. Parsing accepts
 * rgb(r,g,b), rgba(r,g,b,a) and #RRGGBB with no spaces, and each result must pass
 * ResultLineModel.isValidColor. Formatting writes rgb(...), or rgba(...,0.5) for type 2, which is
 * the code LineTypeTranslator gives a half-alpha solid line.
 */
package pl.zalroto.dynoroad.rest.helpers.report

import android.graphics.Color
import java.util.Locale
import pl.zalroto.dynoroad.db.models.ResultLineModel

internal class ColorTranslator {

    /**
     * Patterns are tried in the order rgb, rgba, hex, and each is anchored, so the whole string
     * must match. A match that fails isValidColor falls through to the next pattern, and null is
     * returned when none fits. For example, "#FF8000" gives 255,128,0.
     */
    fun translate(color: String?) = when {
        color == null -> null
        else -> ("^rgb\\(($INT),($INT),($INT)\\)$".toRegex().find(color)
            ?.let { match ->
                Color.rgb(
                    match.groupValues[1].toInt(),
                    match.groupValues[2].toInt(),
                    match.groupValues[3].toInt()
                ).takeIf { ResultLineModel.isValidColor(it) }
            }
            // The alpha component of rgba is not taken into account
            ?: "^rgba\\(($INT),($INT),($INT),($FLOAT)\\)$".toRegex().find(color)
                ?.let { match ->
                    Color.rgb(
                        match.groupValues[1].toInt(),
                        match.groupValues[2].toInt(),
                        match.groupValues[3].toInt()
                    ).takeIf { ResultLineModel.isValidColor(it) }
                }
            ?: "^#($HEX)($HEX)($HEX)$".toRegex().find(color)
                ?.let { match ->
                    Color.rgb(
                        parseHex(match.groupValues[1]),
                        parseHex(match.groupValues[2]),
                        parseHex(match.groupValues[3])
                    ).takeIf { ResultLineModel.isValidColor(it) }
                }
            )
    }

    /**
     * Channels are read back from the packed int and its alpha is ignored. So 0xFF0A141E with type
     * 2 gives "rgba(10,20,30,0.5)", and any other type gives "rgb(10,20,30)".
     */
    fun translate(color: Int, type: Int): String {
        val red = color.red
        val green = color.green
        val blue = color.blue
        val sb = StringBuilder().apply {
            // Type 2 is written as rgba with half alpha
            if (type == 2) {
                append("rgba(")
                append(red)
                append(',')
                append(green)
                append(',')
                append(blue)
                append(',')
                // Locale.UK keeps a dot as the decimal separator whatever the device locale.
                append(String.format(Locale.UK, "%.1f", 0.5F))
            } else {
                append("rgb(")
                append(red)
                append(',')
                append(green)
                append(',')
                append(blue)
            }
        }
        // Both branches leave the parenthesis open, and it is closed once here.
        return sb
            .append(')')
            .toString()
    }

    private fun parseHex(hex: String) = hex.toInt(HEX_BASE)

    companion object {
        private const val HEX_BASE = 0x10
        private const val INT = "\\d+"
        private const val HEX = "[0-9a-fA-F]{2}"
        const val FLOAT = "\\+?\\d*\\.?\\d*"

        private val Int.red get() = Color.red(this)
        private val Int.green get() = Color.green(this)
        private val Int.blue get() = Color.blue(this)
    }
}
