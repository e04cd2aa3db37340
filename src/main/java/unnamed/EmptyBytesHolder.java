/*
 * Holds a shared zero-length byte array and two small interfaces: one for sized objects and one
 * for factories that build them from an int.
 */
package unnamed;

import java.nio.ByteBuffer;

public class EmptyBytesHolder {
    public static final byte[] emptyBytes = new byte[0];

    static {
        ByteBuffer.wrap(emptyBytes);
    }

    public interface Factory<T extends Sized> {
        T create(int i);
    }

    public interface Sized {
        int size();
    }
}
