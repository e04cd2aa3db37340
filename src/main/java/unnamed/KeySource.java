package unnamed;

/** Gives a key string made of registered parts (DynamicSetKey: the library names and versions). */
public interface KeySource {
    String key();
}
