package unnamed;

import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * The spans given to one piece of text that SpannableBuilder appends.
 */
public class SpanBuilder {
    public final List<Object> spans = new ArrayList<>();
    /** The same list; clickable spans are put first. */
    public final List<Object> strongSpans = spans;

    public SpanBuilder withColor(int color) {
        spans.add(new ForegroundColorSpan(color));
        return this;
    }

    public SpanBuilder withTypeface(Typeface typeface) {
        if (typeface != null) {
            spans.add(new TypefaceSpan(typeface));
        }
        return this;
    }
}
