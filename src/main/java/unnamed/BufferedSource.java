/*
 * Declares a buffered reading contract over a byte source. Callers can read fixed-width integers,
 * strings in UTF-8 or a chosen charset, decimal and hex numbers, byte arrays and ByteStrings, and
 * can search with indexOf or indexOfElement. Everything remaining can also be copied into an okio
 * Sink. Because it extends ReadableByteChannel, an implementation also serves NIO channel reads,
 * and inputStream() gives a java.io view of the same data.
 */
package unnamed;

import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Sink;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends ByteSource, ReadableByteChannel {
    void readFully(Buffer sink, long byteCount) throws IOException;

    long indexOf(ByteString bytes) throws IOException;

    long readDecimalLong() throws IOException;

    String readUtf8(long byteCount) throws IOException;

    long readAll(Sink sink) throws IOException;

    BufferedSource peek();

    /**
     * Unlike request, which answers with a boolean, require returns nothing, so a shortfall can
     * only be reported by throwing IOException.
     */
    void require(long byteCount) throws IOException;

    Buffer buffer();

    boolean rangeEquals(long offset, ByteString bytes) throws IOException;

    void skip(long byteCount) throws IOException;

    long readHexadecimalUnsignedLong() throws IOException;

    String readString(Charset charset) throws IOException;

    InputStream inputStream();

    boolean request(long byteCount) throws IOException;

    int select(Options options) throws IOException;

    ByteString readByteString(long byteCount) throws IOException;

    String readUtf8LineStrict() throws IOException;

    byte readByte() throws IOException;

    void readFully(byte[] sink) throws IOException;

    int readInt() throws IOException;

    long readLong() throws IOException;

    short readShort() throws IOException;

    byte[] readByteArray() throws IOException;

    long indexOfElement(ByteString targetBytes) throws IOException;

    Buffer getBuffer();

    boolean exhausted() throws IOException;

    byte[] readByteArray(long byteCount) throws IOException;
}
