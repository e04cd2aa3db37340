/*
 * Serializes values in the protocol-buffer wire format into a heap byte array and hands full
 * chunks to an OutputStream. Each typed write first calls ensureSpace with a worst-case byte
 * count, which flushes if that much room is missing. It then runs the unchecked encode helpers,
 * which write straight into buffer at pos. pos marks the fill level, and flushBuffer writes
 * buffer[0, pos) to out and resets it. totalBytesWritten counts bytes as they are buffered or
 * written through, so flushing never changes it.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An {@link CodedOutput} which buffers output bytes on the heap before writing them to a given
 * {@link OutputStream}.
 */
public final class BufferedCodedOutputStream extends CodedOutput {

  public final byte[] buffer;

  public final int limit;

  public final OutputStream out;

  public int pos;

  public int totalBytesWritten;

  public BufferedCodedOutputStream(OutputStream output, int bufferSize) {
    super(null);
    if (bufferSize < 0) {
      throw new IllegalArgumentException("bufferSize must be >= 0");
    }
    // Raised to at least 20 bytes, the largest ensureSpace request here, so that after a flush any
    // single tagged scalar fits. A requested size of 0 becomes 20.
    bufferSize = Math.max(bufferSize, 20);
    this.buffer = new byte[bufferSize];
    this.limit = buffer.length;
    this.out = output;
  }

  @Override
  public final void writeByte(byte value) throws IOException {
    // Flushes only when the buffer is completely full, so pos never passes limit.
    if (pos == limit) {
      flushBuffer();
    }

    buffer[pos++] = value;
    totalBytesWritten++;
  }

  @Override
  public final void writeBool(int fieldNumber, boolean value) throws IOException {
    // Covers a tag of at most 5 bytes plus the single value byte. The tag's low three bits are 0,
    // the varint wire type.
    ensureSpace(11);
    encodeVarint32(fieldNumber << 3);
    buffer[pos++] = (byte) (value ? 1 : 0);
    totalBytesWritten++;
  }

  @Override
  public final void writeInt32(int fieldNumber, int value) throws IOException {
    ensureSpace(20);
    encodeVarint32(fieldNumber << 3);
    if (value >= 0) {
      encodeVarint32(value);
    } else {

      // Negative ints are sign-extended to a long and written as a 10-byte varint, e.g. -1 becomes
      // nine 0xFF bytes and then 0x01. With a 5-byte tag that uses 15 of the 20 reserved bytes.
      encodeVarint64(value);
    }
  }

  @Override
  public final void writeInt32NoTag(int value) throws IOException {
    if (value >= 0) {
      ensureSpace(5);
      encodeVarint32(value);
    } else {

      // Same sign extension as writeInt32, so any negative value takes 10 bytes.
      writeUInt64NoTag(value);
    }
  }

  @Override
  public final void writeUInt32(int fieldNumber, int value) throws IOException {
    ensureSpace(20);
    encodeVarint32(fieldNumber << 3);
    encodeVarint32(value);
  }

  @Override
  public final void writeUInt32NoTag(int value) throws IOException {
    ensureSpace(5);
    encodeVarint32(value);
  }

  @Override
  public final void writeSFixed32(int fieldNumber, int value) throws IOException {
    ensureSpace(14);
    // Wire type 5 marks a 4-byte fixed field: at most 5 tag bytes plus 4 value bytes fit in the 14
    // reserved.
    encodeVarint32((fieldNumber << 3) | 5);
    encodeFixed32(value);
  }

  @Override
  public final void writeFixed32NoTag(int value) throws IOException {
    ensureSpace(4);
    encodeFixed32(value);
  }

  @Override
  public final void writeInt64(int fieldNumber, long value) throws IOException {
    ensureSpace(20);
    encodeVarint32(fieldNumber << 3);
    encodeVarint64(value);
  }

  @Override
  public final void writeUInt64NoTag(long value) throws IOException {
    ensureSpace(10);
    encodeVarint64(value);
  }

  @Override
  public final void writeFixed64(int fieldNumber, long value) throws IOException {
    ensureSpace(18);

    // Wire type 1 marks an 8-byte fixed field, written little-endian after the tag.
    encodeVarint32((fieldNumber << 3) | 1);
    encodeFixed64(value);
  }

  @Override
  public final void writeFixed64NoTag(long value) throws IOException {
    ensureSpace(8);
    encodeFixed64(value);
  }

  @Override
  public final void writeString(int fieldNumber, String value) throws IOException {
    writeUInt32NoTag(fieldNumber << 3 | 2);
    try {

      // Each UTF-16 char encodes to at most 3 UTF-8 bytes (a surrogate pair gives 4 bytes for 2
      // chars), so this bounds the encoded size. E.g. 10 chars allow 30 bytes and a 1-byte length
      // prefix.
      int maxLength = value.length() * 3;
      int maxLengthVarIntSize = CodedOutput.computeUInt32SizeNoTag(maxLength);

      // Takes the in-buffer path only when the worst-case prefix plus body could fit in an empty
      // buffer. Otherwise the string is encoded into a separate array below.
      if (maxLengthVarIntSize + maxLength <= limit) {
        // Encode straight into the buffer, flushing it first if the worst case does not fit.
        if (maxLengthVarIntSize + maxLength > limit - pos) {
          flushBuffer();
        }

        final int startOffset = pos;
        final int minLengthVarIntSize = CodedOutput.computeUInt32SizeNoTag(value.length());
        final int oldPosition = pos;
        final int newPosition;
        try {
          // The exact byte count lies between the char count and the worst case. When both of
          // those need the same prefix size, the exact count needs it too, so the body is encoded
          // one prefix-width ahead and the length is back-filled at startOffset. E.g. "héllo": 5
          // chars, worst case 15, both prefixes 1 byte; the body takes 6 bytes, so 6 is written at
          // startOffset and pos moves past the body.
          if (minLengthVarIntSize == maxLengthVarIntSize) {
            pos = oldPosition + minLengthVarIntSize;
            final int newStartOffset = Utf8.encode(value, buffer, pos, limit - pos);

            pos = startOffset;
            newPosition = newStartOffset - startOffset - minLengthVarIntSize;
            encodeVarint32(newPosition);
            pos = newStartOffset;
          } else {
            // The exact UTF-8 length is computed first so the prefix is written at its real size
            // before the body.
            final int length = Utf8.encodedLength(value);
            encodeVarint32(length);
            pos = Utf8.encode(value, buffer, pos, length);
            newPosition = length;
          }
          totalBytesWritten += newPosition;
        } catch (UnpairedSurrogateException e) {

          // Rewinds pos to startOffset, discarding any partial prefix or body, and rethrows to the
          // outer handler.
          totalBytesWritten -= (pos - startOffset);
          pos = startOffset;
          throw e;
        } catch (ArrayIndexOutOfBoundsException e) {
          // An encoder running past the array end is reported as OutOfSpaceException.
          throw new OutOfSpaceException(e);
        }
      } else {
        // Strings too long for the whole buffer are encoded into a worst-case-sized temporary
        // array. They are then written as a length prefix and raw bytes, which may bypass the
        // buffer.
        byte[] encodedBytes = new byte[maxLength];
        int actualLength = Utf8.encode(value, encodedBytes, 0, maxLength);
        writeUInt32NoTag(actualLength);
        writeRawBytes(encodedBytes, 0, actualLength);
      }
    } catch (UnpairedSurrogateException e) {
      // An unpaired surrogate from either path hands the string to inefficientWriteStringNoTag,
      // after the tag has already been written.
      inefficientWriteStringNoTag(value, e);
    }
  }

  /**
   * Flushing empties the buffer, so this guarantees size bytes of room only when size is at most
   * limit. The constructor keeps limit at 20 or more for the fixed requests.
   */
  public final void ensureSpace(int size) throws IOException {
    if (limit - pos < size) {
      flushBuffer();
    }
  }

  @Override
  public final void writeMessage(int fieldNumber, SerializedValue value) throws IOException {
    writeUInt32NoTag((fieldNumber << 3) | 2);
    writeUInt32NoTag(value.size());
    value.writeTo(this);
  }

  @Override
  public final void writeByteArray(byte[] value, int offset, int length) throws IOException {
    writeRawBytes(value, offset, length);
  }

  @Override
  public final void writeMessageWithSchema(int fieldNumber, StateValue value, MessageSchema schema)
      throws IOException {
    writeUInt32NoTag(fieldNumber << 3 | 2);
    MessageBase abstractMessageLite = (MessageBase) value;
    // The message's cached size is reused, so it is computed at most once before being written as
    // the length prefix.
    int serialized = abstractMessageLite.getMemoizedSize();
    // -1 means the size has not been computed yet.
    if (serialized == -1) {
      serialized = schema.getSerializedSize(abstractMessageLite);
      abstractMessageLite.setMemoizedSize(serialized);
    }
    writeUInt32NoTag(serialized);
    schema.writeTo(value, wrapper);
  }

  @Override
  public final void writeTag(int fieldNumber, int wireType) throws IOException {
    writeUInt32NoTag(fieldNumber << 3 | wireType);
  }

  public final void flushBuffer() throws IOException {
    // totalBytesWritten is left alone because bytes are counted when they enter the buffer.
    out.write(buffer, 0, pos);
    pos = 0;
  }

  /**
   * Writes the given bytes to the output stream. Copying starts at index {@code offset} of
   * {@code value}.
   */
  public final void writeRawBytes(final byte[] value, int offset, int length) throws IOException {
    // The bytes fit in the remaining room, so they are only copied, with no flush.
    if (limit - pos >= length) {

      System.arraycopy(value, offset, buffer, pos, length);
      pos += length;
    } else {

      // Otherwise the buffer is filled to limit and flushed, and then the rest is handled. E.g.
      // limit 20, pos 15, length 30: 5 bytes are copied and flushed, and the other 25 exceed
      // limit, so they go directly to out.
      int bytesWritten = limit - pos;
      System.arraycopy(value, offset, buffer, pos, bytesWritten);
      length -= bytesWritten;
      pos = limit;
      totalBytesWritten += bytesWritten;
      flushBuffer();

      // A remainder that fits is buffered from position 0 rather than written at once.
      if (length <= limit) {

        System.arraycopy(value, offset + bytesWritten, buffer, 0, length);
        pos = length;
      } else {

        out.write(value, offset + bytesWritten, length);
      }
    }
    totalBytesWritten += length;
  }

  /**
   * Writes 7 bits per byte, lowest group first, and sets the 0x80 bit on every byte except the
   * last; e.g. 300 gives 0xAC 0x02. The unsigned shift lets a negative int end after 5 bytes. No
   * space check happens here, so callers reserve room first.
   */
  public final void encodeVarint32(int value) {
    if (CodedOutput.HAS_UNSAFE_ARRAY_OPERATIONS) {
      long originPos = pos;
      while (true) {
        if ((value & ~0x7F) == 0) {
          UnsafeMemory.putByte(buffer, pos++, (byte) value);
          break;
        } else {
          UnsafeMemory.putByte(buffer, pos++, (byte) ((value & 0x7F) | 0x80));
          value >>>= 7;
        }
      }
      // The unsafe path counts bytes once, from the change in position, rather than per byte.
      int delta = (int) (pos - originPos);
      totalBytesWritten += delta;
    } else {
      while (true) {
        if ((value & ~0x7F) == 0) {
          buffer[pos++] = (byte) value;
          totalBytesWritten++;
          break;
        } else {
          buffer[pos++] = (byte) ((value & 0x7F) | 0x80);
          totalBytesWritten++;
          value >>>= 7;
        }
      }
    }
  }

  /**
   * Same 7-bit grouping on a long, taking up to 10 bytes. Callers must reserve room first.
   */
  public final void encodeVarint64(long value) {
    if (CodedOutput.HAS_UNSAFE_ARRAY_OPERATIONS) {
      long originPos = pos;
      while (true) {
        if ((value & ~0x7FL) == 0) {
          UnsafeMemory.putByte(buffer, pos++, (byte) value);
          break;
        } else {
          UnsafeMemory.putByte(buffer, pos++, (byte) (((int) value & 0x7F) | 0x80));
          value >>>= 7;
        }
      }
      int delta = (int) (pos - originPos);
      totalBytesWritten += delta;
    } else {
      while (true) {
        if ((value & ~0x7FL) == 0) {
          buffer[pos++] = (byte) value;
          totalBytesWritten++;
          break;
        } else {
          buffer[pos++] = (byte) (((int) value & 0x7F) | 0x80);
          totalBytesWritten++;
          value >>>= 7;
        }
      }
    }
  }

  /**
   * Little-endian: 0x12345678 is written as 0x78 0x56 0x34 0x12.
   */
  public final void encodeFixed32(int value) {
    buffer[pos++] = (byte) (value & 0xFF);
    buffer[pos++] = (byte) ((value >> 8) & 0xFF);
    buffer[pos++] = (byte) ((value >> 16) & 0xFF);
    buffer[pos++] = (byte) ((value >> 24) & 0xFF);
    this.totalBytesWritten += 4;
  }

  /**
   * Little-endian over 8 bytes, lowest byte first.
   */
  public final void encodeFixed64(long value) {
    buffer[pos++] = (byte) (value & 0xFF);
    buffer[pos++] = (byte) ((value >> 8) & 0xFF);
    buffer[pos++] = (byte) ((value >> 16) & 0xFF);
    buffer[pos++] = (byte) ((value >> 24) & 0xFF);
    buffer[pos++] = (byte) (((int) (value >> 32)) & 0xFF);
    buffer[pos++] = (byte) (((int) (value >> 40)) & 0xFF);
    buffer[pos++] = (byte) (((int) (value >> 48)) & 0xFF);
    buffer[pos++] = (byte) (((int) (value >> 56)) & 0xFF);
    this.totalBytesWritten += 8;
  }
}
