/*
 * Byte view over the first length bytes of an array, starting at offset 0. byteAt checks the index
 * against length, while unsafeByteAt reads the array directly with no check against length.
 */
package unnamed;

public final class SingleByteArrayView extends ByteArrayView {
    public final int length;

    @Override
    public final int offset() {
        return 0;
    }

    public SingleByteArrayView(byte[] bArr, int i) {
        super(bArr);
        SettingsModel2.checkRange(0, i, bArr.length);
        this.length = i;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final byte byteAt(int i) {
        int i2 = this.length;
        // Both bounds are tested in one comparison, because the OR is negative whenever either
        // part is. For length 4 and index 4, 4 - 5 = -1, so the call throws "Index > length".
        if ((i | (i2 - (i + 1))) >= 0) {
            return this.bytes[i];
        }
        if (i < 0) {
            throw new ArrayIndexOutOfBoundsException(StringBuilderUtil.concatWithInt(22, "Index < 0: ", i));
        }
        throw new ArrayIndexOutOfBoundsException(StringBuilderUtil.concatWithInts(40, "Index > length: ", i, ", ", i2));
    }

    @Override
    public final byte unsafeByteAt(int i) {
        return this.bytes[i];
    }
}
