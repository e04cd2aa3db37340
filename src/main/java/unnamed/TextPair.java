/*
 * Plain mutable holder for two strings, both null until set.
 */
package unnamed;

public final class TextPair {
    public String first;
    public String second;
}
