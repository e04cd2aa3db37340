/*
 * Transcodes a decoded GIF into a byte-array resource. It takes the raw data buffer held by the
 * GIF decoder and copies every byte from position zero up to the buffer's limit into a new array,
 * then wraps that array in a BytesResource.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public class ByteBufferConverter implements ResourceTranscoder<GifDrawable, byte[]> {
    @Override
    public Resource<byte[]> transcode(Resource<GifDrawable> decodedResource, Options decodeOptions) {
        ByteBuffer asReadOnlyBuffer = decodedResource.get().state.frameLoader.gifDecoder.getData().asReadOnlyBuffer();
        // static read whose value is not used
        AtomicReference atomicReference = ByteBufferUtil.BUFFER_REF;
        ByteBufferUtil.SafeArray byteBufferRange = null;
        if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
            byteBufferRange = new ByteBufferUtil.SafeArray(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit());
        }
        byte[] bArr;
        if (byteBufferRange != null && byteBufferRange.offset == 0 && byteBufferRange.limit == byteBufferRange.data.length) {
            bArr = asReadOnlyBuffer.array();
        } else {
            // A second read-only view is used so that resetting its position to zero leaves the
            // first view unchanged. Reading from 0 to the limit takes all the data, so a limit of
            // 4096 yields a 4096-byte array.
            ByteBuffer copySource = asReadOnlyBuffer.asReadOnlyBuffer();
            bArr = new byte[copySource.limit()];
            ((Buffer) copySource).position(0);
            copySource.get(bArr);
        }
        return new BytesResource(bArr);
    }
}
