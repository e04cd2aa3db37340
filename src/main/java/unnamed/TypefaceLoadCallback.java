/*
 * Receives the outcome of a font lookup: either a failure reason code, or the loaded Typeface with
 * a flag for whether it came from cache.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceLoadCallback {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean fromCache);
}
