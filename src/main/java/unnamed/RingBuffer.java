/*
 * Holds a 16-slot object array with public size and start index fields.
 */
package unnamed;

public class RingBuffer<T> {
    public Object[] elements = new Object[16];
    public int size;
    public int start = 0;

    public RingBuffer() {}
}
