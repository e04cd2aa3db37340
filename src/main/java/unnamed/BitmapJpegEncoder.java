package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapJpegEncoder implements ResourceConverter<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    /**
     * Bitmap.compress accepts quality from 0 to 100; 100 is the highest.
     */
    public final int quality = 100;

    @Override
    public DecodedResource<byte[]> encode(final DecodedResource<Bitmap> decodedResource, final DecodeOptions decodeOptions) {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        decodedResource.get().compress(format, quality, baos);

        // The bitmap is recycled once compressed, so the input resource must not be read
        // afterwards.
        decodedResource.recycle();

        return new BytesResource(baos.toByteArray());
    }
}
