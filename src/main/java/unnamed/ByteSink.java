/*
 * Declares a byte sink that takes a count of bytes from an okio Buffer, with its own timeout,
 * flushing and closing.
 */
package unnamed;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface ByteSink extends Closeable, Flushable {
   @Override
   void close() throws IOException;

   @Override
   void flush() throws IOException;

   Timeout timeout();

   void write(Buffer source, long byteCount) throws IOException;
}
