/*
 * Reads and writes primitives at an offset in a target object through Unsafe. Byte and boolean go
 * through UnsafeUtils on one of two paths, and float and double travel as raw bits through the
 * inherited int and long accessors.
 */
package unnamed;

import sun.misc.Unsafe;

/**
 * Memory accessor working through Unsafe.
 */
public final class UnsafeMemoryAccessor extends UnsafeMemoryAccessor3 {

  public UnsafeMemoryAccessor(Unsafe unsafe) {
    super(unsafe);
  }

  @Override
  public final void putByte(Object target, long offset, byte value) {
    // UnsafeUtils.i chooses which of the two write paths is used; the same flag chooses the read
    // path in getBoolean().
    if (UnsafeUtils.i) {
      UnsafeUtils.c(target, offset, value);
    } else {
      UnsafeUtils.d(target, offset, value);
    }
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value) {
    if (UnsafeUtils.i) {
      // A boolean is stored as byte 1 or 0, along the same two paths as putByte.
      UnsafeUtils.c(target, offset, value ? (byte) 1 : (byte) 0);
    } else {
      UnsafeUtils.d(target, offset, value ? (byte) 1 : (byte) 0);
    }
  }

  @Override
  public final boolean getBoolean(Object target, long offset) {
    return UnsafeUtils.i ? UnsafeUtils.q(target, offset) : UnsafeUtils.r(target, offset);
  }

  @Override
  public final float getFloat(Object target, long offset) {
    // The float's bits travel as an int: 1.0f is written and read as 0x3F800000, so putFloat and
    // getFloat round-trip through putInt and getInt.
    return Float.intBitsToFloat(getInt(target, offset));
  }

  @Override
  public final void putFloat(Object target, long offset, float value) {
    putInt(target, offset, Float.floatToIntBits(value));
  }

  @Override
  public final double getDouble(Object target, long offset) {
    // Likewise, a double travels as its long bits, so 1.0 becomes 0x3FF0000000000000.
    return Double.longBitsToDouble(getLong(target, offset));
  }

  @Override
  public final void putDouble(Object target, long offset, double value) {
    putLong(target, offset, Double.doubleToLongBits(value));
  }
}
