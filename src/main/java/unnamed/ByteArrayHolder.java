/*
 * Mutable holder whose public field keeps the passed byte array itself.
 */
package unnamed;

public class ByteArrayHolder {
    public byte[] data;

    public ByteArrayHolder(byte[] bArr) {
        data = bArr;
    }
}
