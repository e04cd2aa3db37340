/*
 * Contract for a pool that hands out bitmaps by width, height and config, takes them back, and can
 * shrink or empty itself.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool
{
    void clearMemory();
    
    Bitmap get(final int p0, final int p1, final Bitmap.Config p2);
    
    Bitmap getDirty(final int p0, final int p1, final Bitmap.Config p2);
    
    void put(final Bitmap p0);
    
    void trimToSize(final int p0);
}
