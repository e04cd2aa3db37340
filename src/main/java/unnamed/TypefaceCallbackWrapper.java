package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

public class TypefaceCallbackWrapper extends FontRequestCallback
{
    public final FontRequestCallback mDelegate;
    public final TextPaint mPaint;
    public final TextAppearance mTextAppearance;

    public TypefaceCallbackWrapper(final TextAppearance textAppearance, final TextPaint paint, final FontRequestCallback delegate) {
        this.mTextAppearance = textAppearance;
        this.mPaint = paint;
        this.mDelegate = delegate;
    }

    @Override
    public void onFontRetrievalFailed(final int n) {
        this.mDelegate.onFontRetrievalFailed(n);
    }

    /**
     * The paint gets the new typeface before the delegate is told, so the delegate sees the
     * updated paint.
     */
    @Override
    public void onFontRetrieved(final Typeface typeface, final boolean b) {
        this.mTextAppearance.applyTypefaceToPaint(this.mPaint, typeface);
        this.mDelegate.onFontRetrieved(typeface, b);
    }
}
