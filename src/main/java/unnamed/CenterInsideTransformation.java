/*
 * Glide bitmap transformation that shrinks an image to fit inside the requested size, keeping its
 * aspect ratio, and returns smaller images unchanged. For caching, it is identified by a fixed
 * byte string fed into the disk cache key, and all instances compare equal.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import android.graphics.Bitmap;
import android.graphics.Paint;

import java.security.MessageDigest;

public class CenterInsideTransformation extends BitmapTransformation {
    /**
     * Encoded once with the Key charset, so each disk cache key update feeds exactly the same
     * bytes.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(Key.CHARSET);

    @Override
    public Bitmap transform(final BitmapPool pool, final Bitmap toTransform, final int outWidth, final int outHeight) {
        Paint paint = new Paint(TransformationUtils.PAINT_FLAGS);
        // Only bitmaps larger than the target are scaled down; smaller ones are returned unchanged
        return toTransform.getWidth() > outWidth || toTransform.getHeight() > outHeight
                ? TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight) : toTransform;
    }

    @Override
    public void updateDiskCacheKey(final MessageDigest messageDigest) {
        // Only the fixed identity bytes go into the key, because the transformation has no
        // parameters that could change its output.
        messageDigest.update(CenterInsideTransformation.ID_BYTES);
    }

    @Override
    public boolean equals(final Object o) {
        // The transformation holds no state, so equality depends on type alone.
        return o instanceof CenterInsideTransformation;
    }

    @Override
    public int hashCode() {
        // The constant hash keeps hashCode consistent with the type-only equals.
        return -670243078;
    }
}
