/*
 * A BitmapFilter that does nothing: reset and blend leave their bitmaps untouched, and blur
 * reports false without changing the base bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public class NoOpBitmapCallback implements BitmapFilter {
    @Override
    public void reset() {

    }

    @Override
    public void blend(Bitmap baseBitmap, Bitmap layerBitmap) {

    }

    @Override
    public boolean blur(Context context, Bitmap baseBitmap, float alpha) {
        return false;
    }
}
