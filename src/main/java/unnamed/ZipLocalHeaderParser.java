/*
 * Gathers a ZIP local file header from input chunks that may split it anywhere. readHeader copies
 * the 30-byte fixed part into an internal buffer, parses the signature, size, method and lengths
 * once, grows the buffer to fit the name and extra field, then copies the rest. toEntry snapshots
 * what has been gathered and resets the parser only when the whole header is present, so one
 * instance can take chunk after chunk.
 */
package unnamed;

import java.util.Arrays;

public final class ZipLocalHeaderParser {
    public int bufferPosition;
    public int nameLength;
    public long compressedSize;
    public int compressionMethod;

    public int dataOffset;
    public boolean invalidHeader;
    public long signature;
    public String entryName;
    public byte[] buffer = new byte[4096];

    public ZipLocalHeaderParser() {
        reset();
    }

    public final int readHeader(byte[] sourceBuffer, int offset, int count) {
        int bytesRead;
        // 30 bytes is the fixed part of a local file header
        bytesRead = fillBuffer(30, sourceBuffer, offset, count);
        if(bytesRead == -1) {
            // -1 means the chunk ran out before this part was complete. The chunk is fully
            // consumed, the copied bytes stay in buffer, and the next call resumes from
            // bufferPosition.
            return -1;
        }

        // signature stays -1 until the fixed part is parsed, so parsing happens once per header
        // however many calls it takes.
        if(signature == -1L) {
            this.signature = DimensionUtils.readUnsignedInt(buffer, 0);
            // local file header signature 0x04034b50
            if(signature == 67324752L) {
                invalidHeader = false;
                this.compressedSize = DimensionUtils.readUnsignedInt(buffer, 18);
                this.compressionMethod = DimensionUtils.readUnsignedShort(buffer, 8);
                this.nameLength = DimensionUtils.readUnsignedShort(buffer, 26);
                // Bytes 26 and 28 hold the name length and extra-field length; e.g. a name of 8
                // and extra of 4 give 30 + 8 + 4 = 42.
                this.dataOffset = 30 + nameLength + DimensionUtils.readUnsignedShort(buffer, 28);
                if(buffer.length < dataOffset) {
                    int newSize = buffer.length;
                    // Doubles until the buffer fits, e.g. 4096 with dataOffset 9000 grows to
                    // 16384. Bytes already collected are kept by the copy.
                    do newSize *= 2; while(newSize < dataOffset);
                    this.buffer = Arrays.copyOf(buffer, newSize);
                }
            } else {
                // A wrong signature leaves dataOffset at 30, so nothing beyond the fixed part is
                // read and no name is taken.
                invalidHeader = true;
            }
        }

        // Resumes right after the bytes used for the fixed part; returns 0 when the header was
        // already complete.
        int tempBytesRead = fillBuffer(dataOffset, sourceBuffer, offset + bytesRead, count-bytesRead);
        if(tempBytesRead == -1) {
            return -1;
        }
        bytesRead += tempBytesRead;

        if(!invalidHeader && entryName == null) {
            // Decodes the name with the platform default charset.
            this.entryName = new String(this.buffer, 30, this.nameLength);
        }
        return bytesRead;
    }

    public final void reset() {
        this.signature = -1L;
        bufferPosition = 0;
        compressionMethod = -1;
        dataOffset = 30;
        nameLength = -1;
        entryName = null;
        compressedSize = -1L;
        invalidHeader = false;
    }

    public final int fillBuffer(int expectedLength, byte[] sourceBuffer, int offset, int count) {
        if(bufferPosition < expectedLength) {
            // Copies only what is still missing; e.g. position 20, expected 30 and count 50 copy
            // 10 bytes and return 10.
            int toCopy = Math.min(count, expectedLength-this.bufferPosition);
            System.arraycopy(sourceBuffer, offset, buffer, bufferPosition, toCopy);
            this.bufferPosition += toCopy;
            if(bufferPosition < expectedLength) {
                return -1;
            }
            // The count covers only bytes taken in this call, which readHeader adds to move its
            // offset forward.
            return toCopy;
        }
        return 0;
    }

    public final ZipEntryHeader toEntry() {
        if(bufferPosition < dataOffset) {
            // An incomplete header yields an entry flagged true with the partial bytes and keeps
            // the parser state for more input.
            return new ZipEntryHeader(entryName, compressedSize, compressionMethod, true, invalidHeader, Arrays.copyOf(buffer, bufferPosition));
        } else {
            ZipEntryHeader entry = new ZipEntryHeader(entryName, compressedSize, compressionMethod, false, invalidHeader, Arrays.copyOf(buffer, dataOffset));
            reset();
            return entry;
        }
    }
}
