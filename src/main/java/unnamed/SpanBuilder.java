package unnamed;

import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * The spans SpannableBuilder.append sets over one piece of text, gathered in call order.
 */
public final class SpanBuilder {
    public final List<Object> spans = new ArrayList<>();

    public SpanBuilder withTypeface(Typeface typeface) {
        spans.add(new CustomTypefaceSpan(typeface));
        return this;
    }

    public SpanBuilder withColor(int color) {
        spans.add(new ForegroundColorSpan(color));
        return this;
    }
}
