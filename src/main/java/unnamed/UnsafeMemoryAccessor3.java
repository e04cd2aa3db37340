/*
 * A base wrapper around a sun.misc.Unsafe instance. The offset, int, long and object accessors
 * forward directly to it, while boolean, byte, float and double access is left to subclasses.
 * Callers first get an offset, either from objectFieldOffset or as arrayBaseOffset plus an index
 * times arrayIndexScale. They then pass the target object and that offset to the get and put
 * methods.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeMemoryAccessor3 {
    public final Unsafe unsafe;

    public UnsafeMemoryAccessor3(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public final long objectFieldOffset(Field field) {
        return this.unsafe.objectFieldOffset(field);
    }

    public final int arrayBaseOffset(Class<?> cls) {
        return this.unsafe.arrayBaseOffset(cls);
    }

    /**
     * An array element's offset is arrayBaseOffset plus index times this scale. For example, with
     * a base of 16 and a scale of 4, index 3 sits at offset 28.
     */
    public final int arrayIndexScale(Class<?> cls) {
        return this.unsafe.arrayIndexScale(cls);
    }

    /**
     * The offset must match a field or element of obj's class. Nothing in these methods checks
     * that it does.
     */
    public final int getInt(Object obj, long offset) {
        return this.unsafe.getInt(obj, offset);
    }

    public final void putInt(Object obj, long offset, int value) {
        this.unsafe.putInt(obj, offset, value);
    }

    public final long getLong(Object obj, long offset) {
        return this.unsafe.getLong(obj, offset);
    }

    public final void putLong(Object obj, long offset, long value) {
        this.unsafe.putLong(obj, offset, value);
    }

    public abstract boolean getBoolean(Object obj, long offset);

    public abstract double getDouble(Object obj, long offset);

    public abstract float getFloat(Object obj, long offset);

    public final Object getObject(Object obj, long offset) {
        return this.unsafe.getObject(obj, offset);
    }

    public abstract void putBoolean(Object obj, long offset, boolean value);

    public abstract void putByte(Object obj, long offset, byte value);

    public abstract void putDouble(Object obj, long offset, double value);

    public abstract void putFloat(Object obj, long offset, float value);

    public final void putObject(Object obj, long offset, Object value) {
        this.unsafe.putObject(obj, offset, value);
    }
}
