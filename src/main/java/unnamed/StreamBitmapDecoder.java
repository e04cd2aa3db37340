/*
 * Decodes bitmaps from an InputStream through a Downsampler. Each decode first wraps the input in
 * a buffering RecyclableStream, unless it already is one. It then adds an ExceptionCatchingStream
 * taken from a shared queue and hands a reader over it to the downsampler. DecodeCallbacks
 * connects both wrappers to the decode: it widens the mark limit once bounds are read, and
 * rethrows any IOException the catching stream recorded. Both wrappers are released in finally,
 * the buffering one only when this call created it.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.Queue;

public class StreamBitmapDecoder implements ResourceDecoder {
    public final ArrayPool byteArrayPool;
    public final Downsampler downsampler;

    public StreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
        this.downsampler = downsampler;
        this.byteArrayPool = byteArrayPool;
    }

    @Override // unnamed.ResourceDecoder
    public boolean handles(Object source, DecodeOptions options) throws IOException {
        // Accepts every source; the only requirement is a non-null downsampler.
        Objects.requireNonNull(this.downsampler);
        return true;
    }

    @Override // unnamed.ResourceDecoder
    public DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        InputStream stream = (InputStream) source;
        RecyclableStream bufferedStream;
        // True only when this call made the buffering wrapper, so a RecyclableStream supplied by
        // the caller is never released here.
        boolean ownsBufferedStream;
        if (stream instanceof RecyclableStream) {
            bufferedStream = (RecyclableStream) stream;
            ownsBufferedStream = false;
        } else {
            bufferedStream = new RecyclableStream(stream, this.byteArrayPool);
            ownsBufferedStream = true;
        }
        // Reuse a pooled wrapper when one is available
        Queue<ExceptionCatchingStream> pool = ExceptionCatchingStream.QUEUE;
        ExceptionCatchingStream exceptionCatchingStream;
        // The queue is static and shared, so polling happens under its lock.
        synchronized (pool) {
            exceptionCatchingStream = pool.poll();
        }
        if (exceptionCatchingStream == null) {
            exceptionCatchingStream = new ExceptionCatchingStream();
        }
        exceptionCatchingStream.wrapped = bufferedStream;
        ExceptionAwareReader interceptedReader = new ExceptionAwareReader(exceptionCatchingStream);
        DecodeCallbacks callbacks = new DecodeCallbacks(bufferedStream, exceptionCatchingStream);
        try {
            return this.downsampler.decode(interceptedReader, width, height, options, callbacks);
        } finally {
            // This runs whether decode returns or throws, so a failed decode still releases the
            // wrappers.
            exceptionCatchingStream.release();
            if (ownsBufferedStream) {
                bufferedStream.release();
            }
        }
    }

    public static class DecodeCallbacks implements Downsampler.DecodeCallbacks {
        public final RecyclableStream stream;
        public final ExceptionCatchingStream bufferedStream;

        public DecodeCallbacks(RecyclableStream stream, ExceptionCatchingStream bufferedStream) {
            this.stream = stream;
            this.bufferedStream = bufferedStream;
        }

        @Override // unnamed.Downsampler.DecodeCallbacks
        public void onObtainBounds() {
            RecyclableStream stream = this.stream;
            // The stream's own lock guards markLimit, since the buffer may be read while this
            // runs.
            synchronized (stream) {
                // Let the mark cover the whole buffer
                stream.markLimit = stream.buf.length;
            }
        }

        @Override // unnamed.Downsampler.DecodeCallbacks
        public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) throws IOException {
            IOException e = this.bufferedStream.exception;
            // If the catching stream recorded an IOException, any bitmap produced is returned to
            // the pool and the exception is rethrown instead of the bitmap being used.
            if (e != null) {
                if (downsampled != null) {
                    bitmapPool.put(downsampled);
                }
                throw e;
            }
        }
    }
}
