/*
 * Routes a font request result to the callback through the given handler. Code 0 posts the
 * typeface as retrieved, and any other code posts a failure carrying that code.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;

public class TypefaceResultDispatcher {
    public final FontCallback callback;
    public final Handler handler;

    public void dispatch(FontRequestHelper.FontRequestResult result) {
        int code = result.code;
        // Both branches post rather than call directly, so the callback always runs later on the
        // handler's looper.
        if ((code == 0 ? 1 : 0) != 0) {
            Typeface typeface = result.typeface;
            FontCallback callback = this.callback;
            this.handler.post(new FontRetrievedRunnable(this, callback, typeface));
        } else {
            FontCallback callback = this.callback;
            this.handler.post(new TypefaceFailedRunnable(this, callback, code));
        }
    }

    public TypefaceResultDispatcher(FontCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }
}
