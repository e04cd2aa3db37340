/*
 * Holds one bitmap region: its index, the bitmap, its bounds rectangle, a recycled flag and a
 * rotation. Equality and hashing use only the index and the four bounds edges, so two regions with
 * different bitmaps, recycled flags or rotations still match in sets and maps.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class BitmapRegion {
    public int index = 0;
    public Bitmap bitmap;
    public RectF bounds;
    public boolean recycled;
    public int rotation;

    public BitmapRegion(int index, Bitmap bitmap, RectF rectF, boolean recycled, int rotation) {
        this.index = index;
        this.bitmap = bitmap;
        this.bounds = rectF;
        this.recycled = recycled;
        this.rotation = rotation;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BitmapRegion)) {
            return false;
        }
        BitmapRegion bitmapRegion = (BitmapRegion) obj;
        // The edges are compared with float ==, under which 0.0f and -0.0f are equal.
        return bitmapRegion.index == this.index && bitmapRegion.bounds.left == this.bounds.left && bitmapRegion.bounds.right == this.bounds.right && bitmapRegion.bounds.top == this.bounds.top && bitmapRegion.bounds.bottom == this.bounds.bottom;
    }

    @Override
    public int hashCode() {
        int result = index;
        // Adding 0.0f turns -0.0f into 0.0f before floatToIntBits, so two regions that equals
        // treats as equal also get the same hash.
        result = 31 * result + Float.floatToIntBits(bounds.left + 0.0f);
        result = 31 * result + Float.floatToIntBits(bounds.right + 0.0f);
        result = 31 * result + Float.floatToIntBits(bounds.top + 0.0f);
        result = 31 * result + Float.floatToIntBits(bounds.bottom + 0.0f);
        return result;
    }
}
