package unnamed;

/**
 * Store that a BufferHolder belongs to; the holder only keeps the reference.
 */
public interface BufferStore {
}
