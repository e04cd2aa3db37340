/*
 * Text span that applies one typeface both when drawing and when measuring, so measured widths
 * match the rendered glyphs.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class CustomTypefaceSpan extends MetricAffectingSpan {

	public CustomTypefaceSpan(Typeface typeface) {
		this.typeface = typeface;
	}

	public void updateDrawState(TextPaint textPaint) {
		textPaint.setTypeface(this.typeface);
		// The paint's existing flags are kept and bit 0x80 is OR-ed in, the same way in both draw
		// and measure state.
		textPaint.setFlags(textPaint.getFlags() | 0x80);
	}

	public void updateMeasureState(TextPaint textPaint) {
		textPaint.setTypeface(this.typeface);
		textPaint.setFlags(textPaint.getFlags() | 0x80);
	}

	
	public final Typeface typeface;
}
