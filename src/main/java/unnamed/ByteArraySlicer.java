/*
 * Splits a byte array into chunks of at most maxLength bytes for the BLE library.
 */
package unnamed;

public final class ByteArraySlicer
        implements no.nordicsemi.android.ble.data.DataSplitter {
    @Override
    public byte[] chunk(byte[] data, int index, int maxLength) {
        int startPos = index * maxLength;
        int left = data.length - startPos;
        int size = Math.min(maxLength, left);
        // E.g. 10 bytes with maxLength 4: index 2 gives size 2, and index 3 gives -2, so null ends
        // the split.
        if (size <= 0) {
            return null;
        }
        byte[] result = new byte[size];
        System.arraycopy(data, startPos, result, 0, size);
        return result;
    }
}
