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
}
