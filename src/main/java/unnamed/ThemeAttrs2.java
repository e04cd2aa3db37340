/*
 * Holds a shared one-element int array constant.
 */
package unnamed;

public final class ThemeAttrs2 {
    public static final int[] attrs = {
            2130969374
    };
}
