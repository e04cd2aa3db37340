/*
 * Byte string backed by one byte array, which it stores without copying. Size is the array length,
 * byte access indexes the array directly, and writing, decoding to text and UTF-8 checks all cover
 * the whole array. equals rejects early on a size mismatch or on differing cached hashes, then
 * compares byte by byte. For other ByteString kinds it hands the comparison to the other object.
 * substring copies the chosen range into a new literal string.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;

public class ByteArrayString extends ByteString {

    /**
     * The constructor stores the caller's array as is, so later writes to that array show through
     * this object.
     */
    public final byte[] bytes;


    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ByteString)) {
            return false;
        }
        if (size() != ((ByteString) object).size()) {
            return false;
        }
        // Two empty strings are equal without any byte comparison.
        if (size() == 0) {
            return true;
        }
        if (!(object instanceof ByteArrayString)) {
            // A different ByteString subclass is asked to compare itself against this one, so its
            // own equality logic decides.
            return object.equals(this);
        }
        ByteArrayString other = (ByteArrayString) object;
        int mine = hash;
        int theirs = other.hash;
        // Cached hashes short-circuit only when both are nonzero and differ; a zero on either side
        // falls through to the byte loop.
        if (mine != 0 && theirs != 0 && mine != theirs) {
            return false;
        }
        return equalsRange(this, other);
    }

    /**
     * Compares every byte of the first string with the same position in the second, walking both
     * arrays in step from index 0; equals calls it only after confirming the sizes match.
     */
    private static boolean equalsRange(ByteArrayString byteArrayString, ByteArrayString byteArrayString2) {
        int i = 0;
        int j = 0;
        int j2 = byteArrayString.size();
        if (j2 > byteArrayString2.size()) {
            int i2 = byteArrayString.size();
            StringBuilder sb = new StringBuilder(40);
            sb.append("Length too large: ").append(j2).append(i2);
            throw new IllegalArgumentException(sb.toString());
        } else if (j2 > byteArrayString2.size()) {
            int size2 = byteArrayString2.size();
            StringBuilder sb2 = new StringBuilder(59);
            sb2.append("Ran off end of other: ").append(0).append(", ").append(j2).append(", ").append(size2);
            throw new IllegalArgumentException(sb2.toString());
        } else {
            byte[] bytes = byteArrayString.bytes;
            byte[] bytes2 = byteArrayString2.bytes;
            byteArrayString2.getTreeDepth();
            while (i < j2) {
                if (bytes[i] != bytes2[j]) {
                    return false;
                }
                i++;
                j++;
            }
            return true;
        }
    }


    @Override
    public final int partialHash(int h, int offset, int length) {
        byte[] buf = bytes;
        Charset charset = ProtoInternal.CHARSET;
        for (int i = 0; i < length; i++) {
            h = (h * 31) + buf[offset + i];
        }
        return h;
    }


    @Override
    public final CodedInput newCodedInput() {
        byte[] bytes2 = bytes;
        int offset = size();
        CodedInput newArrayInstance = new CodedInput(bytes2, offset);
        try {
            newArrayInstance.pushLimit(offset);
            return newArrayInstance;
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public int getTreeDepth() {
        return 0;
    }


    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }


    @Override
    public byte internalByteAt(int idx) {
        return bytes[idx];
    }


    @Override
    public int size() {
        return bytes.length;
    }


    @Override
    public void copyTo(byte[] target, int startSrc, int startTarg, int copyLen) {
        System.arraycopy(bytes, startSrc, target, startTarg, copyLen);
    }


    @Override
    public final ByteString substring(int beginIndex, int endIndex) {
        // checkRange returns the length of the range; a zero length returns the shared EMPTY
        // instance instead of allocating a copy.
        int end = ByteString.checkRange(beginIndex, endIndex, size());
        if (end != 0) {
            return new LiteralByteString(Arrays.copyOfRange(bytes, beginIndex, beginIndex + end), end);
        }
        return EMPTY;
    }


    @Override
    public final void writeTo(ByteOutput byteOutput) throws IOException {
        byteOutput.write(bytes, 0, size());
    }


    @Override
    public final String toStringInternal(Charset charset) {
        return new String(bytes, 0, size(), charset);
    }


    @Override
    public final boolean isValidUtf8() {
        return Utf8.isValid(bytes, 0, size());
    }


    public ByteArrayString(byte[] bytes) {
        // A null array is rejected here, so size() and byte access never see null.
        if (bytes == null) {
            throw new NullPointerException();
        } else {
            this.bytes = bytes;
        }
    }
}
