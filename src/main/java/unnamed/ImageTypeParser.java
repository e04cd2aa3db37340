/*
 * Detects the image type of the file behind a ParcelFileDescriptorRewinder, using the given header
 * parser over a pooled buffered stream. The descriptor is rewound before reading and again
 * afterwards. That second rewind happens whether parsing succeeds or throws, so the descriptor is
 * left at its start for the next read.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

public class ImageTypeParser implements TypeReader {
    public final ParcelFileDescriptorRewinder rewinder;
    public final ArrayPool arrayPool;

    public ImageTypeParser(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool byteArrayPool) {
        this.rewinder = parcelFileDescriptorRewinder;
        this.arrayPool = byteArrayPool;
    }

    @Override
    public ImageHeaderParser.ImageType getType(ImageHeaderParser imageHeaderParser) throws IOException {
        RecyclableBufferedInputStream stream = null;
        ImageHeaderParser.ImageType type;
        try {
            // The stream's buffer comes from arrayPool, and closing the stream returns it, so both
            // exit paths below close it.
            stream = new RecyclableBufferedInputStream(new FileInputStream(this.rewinder.rewindAndGet().getFileDescriptor()), this.arrayPool);
            type = imageHeaderParser.getType(stream);
        } catch (Throwable th) {
            // stream is still null if building it failed, so only an opened stream is closed.
            // Close errors are ignored so that the original throwable is the one rethrown.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            this.rewinder.rewindAndGet();
            throw th;
        }
        try {
            stream.close();
        } catch (IOException ignored) {
        }
        // Rewinding after success leaves the descriptor at its start for the caller's next read.
        this.rewinder.rewindAndGet();
        return type;
    }
}
