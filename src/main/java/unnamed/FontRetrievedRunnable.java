/*
 * When run, hands a typeface to the retrieval callback held by a font target.
 */
package unnamed;

import android.graphics.Typeface;

public class FontRetrievedRunnable implements Runnable {
    public final FontTarget target;
    public final Typeface typeface;

    @Override
    public void run() {
        FontTarget fontTarget = this.target;
        Typeface typeface = this.typeface;
        // The target must be a FontLoader.CallbackHolder or this cast throws ClassCastException;
        // when the callback is null, the typeface is dropped.
        FontRetrievalCallback fontRetrievalCallback = ((FontLoader.CallbackHolder) fontTarget).callback;
        if (fontRetrievalCallback != null) {
            fontRetrievalCallback.onFontRetrieved(typeface);
        }
    }

    public FontRetrievedRunnable(TypefaceResultDispatcher typefaceResultDispatcher, FontTarget fontTarget, Typeface typeface) {
        this.target = fontTarget;
        this.typeface = typeface;
    }
}
