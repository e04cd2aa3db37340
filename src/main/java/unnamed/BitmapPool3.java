/*
 * Glide resource decoder that decodes bitmaps through Android's ImageDecoder. Each result is
 * wrapped in a BitmapResource tied to a pool created together with this decoder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.ImageDecoderResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.IOException;

public final class BitmapPool3 extends ImageDecoderResourceDecoder<Bitmap> {
    /**
     * Pool given to every BitmapResource this decoder returns, so releasing those resources goes
     * through it.
     */
    public final BitmapPool pool = new BitmapPoolAdapter();

    /**
     * Width and height are not read here; any resizing must come from the header listener passed
     * to decodeBitmap.
     */
    @Override
    protected Resource<Bitmap> decode(ImageDecoder.Source source, int width, int height, ImageDecoder.OnHeaderDecodedListener listener) throws IOException {
        // The bitmap is handed back wrapped with this instance's own pool.
        return new BitmapResource(ImageDecoder.decodeBitmap(source, listener), this.pool);
    }
}
