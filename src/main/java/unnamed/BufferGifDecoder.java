/*
 * Decodes GIF data held in a ByteBuffer into a GifDrawableResource. handles accepts a non-null
 * buffer only when animation is not disabled and the header parsers report a GIF. decode takes a
 * GifHeaderParser from the pool, resets it onto a read-only view of the buffer, passes it to
 * decodeGif and then returns it to the pool. decodeGif parses the header, picks the bitmap config
 * and a power-of-two sample size, decodes the first frame, and wraps the decoder and that frame in
 * a GifDrawable. The pool and factory are static, so every instance shares them, and pool access
 * is synchronized on the pool object.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Queue;

/**
 * A {@link ResourceDecoder} that decodes GIF data held in a {@link ByteBuffer} into a
 * {@link GifDrawable} resource.
 */
public class BufferGifDecoder implements ResourceDecoder {
  private static final String TAG = "BufferGifDecoder";
  public static final GifDecoderFactory DEFAULT_FACTORY = new GifDecoderFactory();
  public static final BufferPool DEFAULT_POOL = new BufferPool();

  public final Context appContext;
  public final List<ImageHeaderParser> parsers;
  public final GifBitmapProvider bitmapProvider;
  public final BufferPool pool;
  public final GifDecoderFactory factory;

  public BufferGifDecoder(
      Context context,
      List<ImageHeaderParser> parsers,
      BitmapPool bitmapPool,
      ArrayPool arrayPool) {
    // Only the application context is kept, not the context passed in.
    this.appContext = context.getApplicationContext();
    this.parsers = parsers;
    this.factory = DEFAULT_FACTORY;
    this.bitmapProvider = new GifBitmapProvider(bitmapPool, arrayPool);
    this.pool = DEFAULT_POOL;
  }

  @Override
  public boolean handles(Object sourceObject, DecodeOptions options)
      throws IOException {
    ByteBuffer sourceBuffer = (ByteBuffer) sourceObject;
    // With animation disabled this returns false before the header is read at all.
    if (options.get(GifOptions.DISABLE_ANIMATION)) {
      return false;
    }
    // A null buffer counts as UNKNOWN, so handles returns false instead of reading it.
    return (sourceBuffer == null
            ? ImageHeaderParser.ImageType.UNKNOWN
            : ImageHeaderParserUtils.getType(parsers, new ByteBufferReader(sourceBuffer)))
        == ImageHeaderParser.ImageType.GIF;
  }

  @Override
  public DecodedResource decode(Object sourceObject, int width, int height, DecodeOptions options) throws IOException {
    ByteBuffer sourceBuffer = (ByteBuffer) sourceObject;
    final GifHeaderParser parser;
    // Take a parser from the pool and reset it to read the given buffer.
    synchronized (pool) {
      GifHeaderParser pooled = pool.buffers.poll();
      // poll returns null when the pool is empty, and then a fresh parser is created.
      parser = pooled == null ? new GifHeaderParser() : pooled;
      // Parsers are reused, so state left by the previous decode is cleared before the new buffer
      // is attached.
      parser.rawData = null;
      Arrays.fill(parser.block, (byte) 0);
      parser.header = new GifHeader();
      parser.blockSize = 0;
      ((Buffer) (parser.rawData = sourceBuffer.asReadOnlyBuffer())).position(0);
      // The GIF format stores its multi-byte fields little-endian.
      parser.rawData.order(ByteOrder.LITTLE_ENDIAN);
    }
    try {
      return decodeGif(sourceBuffer, width, height, parser, options);
    } finally {
      // The parser goes back to the pool whether decodeGif returns a resource, returns null or
      // throws.
      pool.release(parser);
    }
  }

  public final GifDrawableResource decodeGif(
      ByteBuffer byteBuffer, int width, int height, GifHeaderParser parser, DecodeOptions options) {
    int timeMode = TimeUtils.mode;
    final long startTime = SystemClock.elapsedRealtimeNanos();
    try {
      final GifHeader header = parser.parseHeader();
      // A header with no frames or a nonzero status yields null rather than a resource.
      if (header.frameCount <= 0 || header.status != 0) {
        return null;
      }
      final Bitmap.Config config =
          options.get(GifOptions.DECODE_FORMAT) == DecodeFormat.PREFER_RGB_565
              ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
      // This is integer division of source size by target size, so width and height must be
      // nonzero. Example: a 400x300 GIF for a 100x100 target gives min(4, 3) = 3, and
      // highestOneBit(3) = 2.
      int downsampleSize =
          Math.min(header.height / height, header.width / width);
      // A target larger than the GIF makes a quotient 0, which stays 0 here and becomes 1 on the
      // next line.
      int sampleSize = downsampleSize == 0 ? 0 : Integer.highestOneBit(downsampleSize);
      // Never sample with a factor below 1.
      sampleSize = Math.max(1, sampleSize);
      Objects.requireNonNull(factory);
      final StandardGifDecoder gifDecoder = new StandardGifDecoder(bitmapProvider, header, byteBuffer, sampleSize);
      gifDecoder.setDefaultBitmapConfig(config);
      // Move to the first frame.
      gifDecoder.framePointer = (gifDecoder.framePointer + 1) % gifDecoder.header.frameCount;
      final Bitmap firstFrame = gifDecoder.getNextFrame();
      // If the first frame cannot be decoded, no drawable is built and null is returned.
      if (firstFrame == null) {
        return null;
      }
      final UnitTransformation unitTransformation = (UnitTransformation) UnitTransformation.TRANSFORMATION;
      final GifDrawable gifDrawable =
          new GifDrawable(appContext, gifDecoder, unitTransformation, width, height, firstFrame);
      return new GifDrawableResource(gifDrawable);
    } finally {
      // Elapsed time is computed only when verbose logging is on for TAG, and it runs on every
      // exit because it sits in the finally block.
      if (Log.isLoggable(TAG, Log.VERBOSE)) {
        TimeUtils.getElapsedMillis(startTime);
      }
    }
  }

  public static class GifDecoderFactory {}

  /**
   * A FIFO queue of reusable parsers. release nulls rawData and header, so a pooled parser keeps
   * no reference to the last buffer.
   */
  public static class BufferPool {
    public final Queue<GifHeaderParser> buffers;

    public BufferPool() {
      char[] chars = CharTable.CHARS;
      buffers = new ArrayDeque<>(0);
    }

    /**
     * Synchronized on the pool itself, the same monitor decode locks while taking a parser, so
     * taking and returning never interleave.
     */
    public synchronized void release(GifHeaderParser parser) {
      parser.rawData = null;
      parser.header = null;
      buffers.offer(parser);
    }
  }
}
