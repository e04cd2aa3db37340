package unnamed;

/**
 * Base of the reflection property values (LazyValue): NULL_VALUE is the marker a value holder
 * stores in place of a computed null, so that null is computed only once.
 */
public abstract class PropertyVal<T> {
    public static final Object NULL_VALUE = new Object();
}
