package unnamed;

import android.graphics.Bitmap;

/**
 * Each instance creates its own DefaultBitmapPool. Pools are not shared between instances.
 */
public final class BitmapPool3 extends TypedPool<Bitmap> {
    public final BitmapPool pool = new DefaultBitmapPool();
}
