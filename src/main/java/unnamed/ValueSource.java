package unnamed;

/**
 * Something that yields a value (ConstantValueSource returns the one it was given; Converter reads from one).
 */
public interface ValueSource<V> {
    V getValue();
}
