/*
 * Wraps a font callback. A retrieved typeface first updates the TextPaint's measurement state
 * through the TextAppearance, and then the delegate is called. Failures go straight to the
 * delegate.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

public class TypefaceCallbackWrapper extends TextAppearanceFontCallback
{
    public final TextAppearanceFontCallback mDelegate;
    public final TextPaint mPaint;
    public final TextAppearance mTextAppearance;

    public TypefaceCallbackWrapper(final TextAppearance textAppearance, final TextPaint paint, final TextAppearanceFontCallback delegate) {
        this.mTextAppearance = textAppearance;
        this.mPaint = paint;
        this.mDelegate = delegate;
    }

    @Override
    public void onFontRetrievalFailed(final int n) {
        this.mDelegate.onFontRetrievalFailed(n);
    }

    @Override
    public void onFontRetrieved(final Typeface typeface, final boolean b) {
        // Updating the paint first means the delegate already sees a paint that measures with the
        // new typeface.
        this.mTextAppearance.updateTextPaintMeasureState(this.mPaint, typeface);
        this.mDelegate.onFontRetrieved(typeface, b);
    }
}
