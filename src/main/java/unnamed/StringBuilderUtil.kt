package unnamed

import android.graphics.Typeface

/**
 * Appends a piece of text in the given typeface and colour.
 */
object StringBuilderUtil {
    @JvmStatic
    fun appendStyled(typeface: Typeface?, color: Int, builder: SpannableBuilder, text: String) {
        builder.append(text, SpanBuilder().withTypeface(typeface).withColor(color))
    }

    /** (end - start) * fraction + offset: with offset = start, the value at fraction between start and end. */
    @JvmStatic
    fun addScaledDifference(end: Float, start: Float, fraction: Float, offset: Float): Float = (end - start) * fraction + offset

    /** A new builder that starts with the given character. */
    @JvmStatic
    fun newBuilder(first: Char): StringBuilder = StringBuilder().append(first)
}
