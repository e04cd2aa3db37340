package unnamed;

/**
 * Accepts or rejects a value. (Shared interface; smallest version the device part needs.)
 */
public interface Validator<T> {
    boolean isValid(T value);
}
