/*
 * Memory accessor over sun.misc.Unsafe. Booleans and single bytes go through byte-order-specific
 * UnsafeUtil helpers; floats and doubles are stored as the raw bits of an int or long through
 * getInt, putInt, getLong and putLong.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends MemoryAccessor {

    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        // The helper is chosen by the platform byte order at each call.
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            return UnsafeUtil.getBooleanBigEndian(target, offset);
        } else {
            return UnsafeUtil.getBooleanLittleEndian(target, offset);
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            // True is stored as byte 1 and false as 0.
            UnsafeUtil.putByteBigEndian(target, offset, value ? (byte) 1 : 0);
        } else {
            UnsafeUtil.putByteLittleEndian(target, offset, value ? (byte) 1 : 0);
        }
    }

    @Override
    public final float getFloat(Object target, long offset) {
        // Reads an int at the same offset and reinterprets its bits, so the int 0x3F800000 reads
        // back as 1.0f.
        return Float.intBitsToFloat(getInt(target, offset));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final double getDouble(Object target, long offset) {
        // Reads a long at the same offset and reinterprets its bits as a double, with no numeric
        // conversion.
        return Double.longBitsToDouble(getLong(target, offset));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        // Chosen by byte order like the boolean writer, with the byte stored unchanged.
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            UnsafeUtil.putByteBigEndian(target, offset, value);
        } else {
            UnsafeUtil.putByteLittleEndian(target, offset, value);
        }
    }
}
