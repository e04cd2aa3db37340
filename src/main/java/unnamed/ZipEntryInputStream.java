package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * An InputStream that exposes information from the ZIP local headers. Each call to nextEntry
 * parses the next header, after which the entry's contents can be read from this stream.
 */
public final class ZipEntryInputStream extends FilterInputStream {

  public final ZipLocalHeaderParser entryBuffer =
      new ZipLocalHeaderParser();

  public byte[] scratch = new byte[4096];

  public boolean eof = false;

  public boolean closed = false;

  public long bytesRemaining;

  public ZipEntryInputStream(InputStream packStream) {
    super(packStream);
  }

  /**
   * Jump to the next entry header if it exists. If the current entry is not exhausted, this method
   * would skip the rest of the entry's content.
   *
   * @return the next entry header
   * @throws IOException if an IO error occurs
   */
  public ZipEntryHeader nextEntry() throws IOException {
    // Drains the rest of the current entry so the stream sits at the next header.
    if (bytesRemaining > 0) {
      while (read(scratch) != -1) {
        // just skip over the data
      }
    }

    if (eof || closed) {
      // After the end of the stream or the central directory, returns an empty header with size -1
      // instead of null.
      return new ZipEntryHeader(null, -1L, -1, false, false, null);
    }

    // read the fixed 30-byte part of the local file header; a short read means the stream ended
    if (!fillBuffer(30)) {
      eof = true;
      // Even a truncated header is parsed from the bytes that arrived.
      return entryBuffer.toEntry();
    }

    ZipEntryHeader entryOrFileHeader = entryBuffer.toEntry();
    if (entryOrFileHeader.isCentralDirectoryHeader) {
      // The central directory follows the last local entry, so no further entries are read.
      closed = true;
      return entryOrFileHeader;
    }

    // the special marker 0xffffffff in the size field means the size does not fit in 4 bytes
    if (entryOrFileHeader.size == 0xffffffffL) {
      throw new UnsupportedZipFormatException("Files bigger than 4GiB are not supported.");
    }

    // dataOffset counts from the start of the header; for example, 58 leaves 28 bytes of name and
    // extra field.
    int nameAndExtraLength = entryBuffer.dataOffset - 30;
    if (entryBuffer.dataOffset - 30 > scratch.length) {
      // expand the scratch buffer to be large enough.
      int newSize = scratch.length;
      // Doubles the buffer until it fits; for example, 5000 bytes grows it from 4096 to 8192.
      do {
        newSize *= 2;
      } while(newSize < nameAndExtraLength);

      scratch = Arrays.copyOf(scratch, newSize);
    }

    if (!fillBuffer(nameAndExtraLength)) {
      eof = true;
      return entryBuffer.toEntry();
    }

    entryOrFileHeader = entryBuffer.toEntry();

    // Limits reads through this stream to the current entry's content.
    bytesRemaining = entryOrFileHeader.size;
    return entryOrFileHeader;
  }

  @Override
  public int read(byte[] bytes) throws IOException {
    return read(bytes, 0, bytes.length);
  }

  @Override
  public int read(byte[] bytes, int offset, int length) throws IOException {
    // Reads never run past the current entry into the next header.
    if (bytesRemaining <= 0 || eof) {
      return -1;
    }

    int read =
        Math.max(0, super.read(bytes, offset, (int) Math.min(bytesRemaining, (long) length)));
    bytesRemaining -= read;
    // A zero-byte read, including end of stream on the underlying input, sets eof for good.
    if (read == 0) {
      eof = true;
      return 0;
    }
    return read;
  }

  public boolean fillBuffer(int size) throws IOException {
    int read = readUpTo(scratch, 0, size);
    if (read != size) {
      int remaining = size - read;
      // Retries a short read once; a second short read means the stream ended. The parser then
      // sees only the first part.
      if (readUpTo(scratch, read, remaining) != remaining) {
        entryBuffer.readHeader(scratch, 0, read);
        return false;
      }
    }
    entryBuffer.readHeader(scratch, 0, size);
    return true;
  }

  /**
   * Like base read, but will return 0 instead of -1 if the bytes read is 0.
   *
   * If the stream ends before the requested length is read, then the number of bytes read is
   * returned. If the stream is at the end prior to a read is attempted, it returns 0.
   */
  public int readUpTo(byte[] buffer, int offset, int len) throws IOException {
    int read = super.read(buffer, offset, len);
    return Math.max(0, read);
  }
}
