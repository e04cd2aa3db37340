package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface ByteSink extends Closeable, Flushable {
   @Override
   void close() throws IOException;

   @Override
   void flush() throws IOException;

   IoTimeout timeout();

   /**
    * Every operation here may fail with IOException, and timeout() exposes the sink's limit.
    */
   void write(DataBuffer source, long byteCount) throws IOException;
}
