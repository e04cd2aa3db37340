/*
 * Shares one constant single-element int array, stateAttrs, for other classes to read.
 */
package unnamed;

public final class AttrIds2 {
    public static final int[] stateAttrs = {2130969348};
}
