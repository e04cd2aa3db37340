package unnamed;

/**
 * Single-method interface that joins two strings into one, so a lambda can implement it.
 */
public interface StringCombiner {
    String join(String str, String str2);
}
