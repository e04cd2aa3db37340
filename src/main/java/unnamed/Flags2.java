/*
 * Holds a single int constant, NONE, set to zero.
 */
package unnamed;

public final class Flags2 {
    public static final int NONE = 0;
}
