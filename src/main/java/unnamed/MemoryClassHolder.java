package unnamed;

import libcore.io.Memory;

public final class MemoryClassHolder {
    /**
     * Not a compile-time constant, so reading it runs the static block.
     */
    public static final int MARKER;
    static {
        MARKER = 0;
        // resolves Memory when this class is initialized
        Class<Memory> memoryClass = Memory.class;
    }

    public static final Class<?> getMemoryClass() {
        return Memory.class;
    }
}
