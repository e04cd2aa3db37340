/*
 * Builds styled text on a SpannableStringBuilder. append adds text and attaches each span of a
 * SpanBuilder to just that text. build first closes any entries left on spanStack, then returns
 * the builder itself.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.util.ArrayDeque;
import java.util.Deque;

public class SpannableBuilder {

  public static final class SpanEntry {
    public Object span;
    public int start;
  }

  public final SpannableStringBuilder builder = new SpannableStringBuilder();
  public final Deque<SpanEntry> spanStack = new ArrayDeque<SpanEntry>();

  /**
   * The span argument must be a SpanBuilder, or the cast throws ClassCastException. With "ab"
   * already present, appending "cd" spans positions 2 to 4.
   */
  public SpannableBuilder append(String text, Object span) {
    int start = builder.length();
    builder.append(text);

    for (Object s : ((SpanBuilder) span).spans) {
      int end = builder.length();
      // INCLUSIVE_EXCLUSIVE means text appended later at the end is not covered by these spans.
      builder.setSpan(s, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }
    return this;
  }

  public CharSequence build() {
    // Entries are taken from the end, so the most recently added entry is applied first. Each one
    // reaches to the current end of the text.
    while (!spanStack.isEmpty()) {
      SpanEntry entry = spanStack.removeLast();
      applySpans(entry);
    }

    return builder;
  }

  /**
   * Covers entry.start to the current length. A SpanBuilder contributes each of its spans, and any
   * other object is used as a single span.
   */
  public final void applySpans(SpanEntry entry) {
    if (entry.span instanceof SpanBuilder) {
      SpanBuilder spanBuilder = (SpanBuilder) entry.span;
      int start = entry.start;
      for (Object s : spanBuilder.spans) {
        int end = builder.length();
        builder.setSpan(s, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      }
    } else {
      int start = entry.start;
      int end = builder.length();
      builder.setSpan(entry.span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }
  }
}
