package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

public class ImageTypeParser implements TypeReader {
    public final ParcelFileDescriptorRewinder rewinder;
    public final ByteArrayPool arrayPool;

    public ImageTypeParser(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ByteArrayPool byteArrayPool) {
        this.rewinder = parcelFileDescriptorRewinder;
        this.arrayPool = byteArrayPool;
    }

    @Override
    public ImageHeaderParser.ImageType getType(ImageHeaderParser imageHeaderParser) throws IOException {
        PooledBufferedInputStream stream = null;
        ImageHeaderParser.ImageType type;
        try {
            stream = new PooledBufferedInputStream(new FileInputStream(this.rewinder.a().getFileDescriptor()), this.arrayPool);
            type = imageHeaderParser.c(stream);
        } catch (Throwable th) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            this.rewinder.a();
            throw th;
        }
        try {
            stream.close();
        } catch (IOException ignored) {
        }
        this.rewinder.a();
        return type;
    }
}
