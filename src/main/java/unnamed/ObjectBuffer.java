package unnamed;

public final class ObjectBuffer {
    public final BufferContext cd;
    public Object[] elements;
    public int size;

    /**
     * i is the initial capacity, and size starts at 0.
     */
    public ObjectBuffer(BufferContext context, int i) {
        this.cd = context;
        this.elements = new Object[i];
    }
}
