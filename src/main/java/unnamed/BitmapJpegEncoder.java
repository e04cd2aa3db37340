/*
 * Glide transcoder that turns a decoded Bitmap resource into JPEG bytes at quality 100 and returns
 * them as a BytesResource, so later pipeline steps work with encoded bytes instead of pixels.
 */
package unnamed;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapJpegEncoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    public Resource<byte[]> transcode(final Resource<Bitmap> decodedResource, final Options decodeOptions) {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        decodedResource.get().compress(format, quality, baos);

        // The bitmap resource is recycled once its bytes are captured, so nothing may use it after
        // transcode returns.
        decodedResource.recycle();

        return new BytesResource(baos.toByteArray());
    }
}
