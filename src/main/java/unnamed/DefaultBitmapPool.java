/*
 * A BitmapPool that keeps no bitmaps. Each request allocates a new Bitmap and each returned one is
 * recycled at once, so trimming and clearing have nothing to release.
 */
package unnamed;

import android.graphics.Bitmap;

public class DefaultBitmapPool implements BitmapPool {

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public void trimToSize(int size) {
    }

    @Override
    public void clearMemory() {
    }
}
