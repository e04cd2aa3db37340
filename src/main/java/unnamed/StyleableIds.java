/*
 * Three constant int arrays of resource ids. Code that uses them reads each array by position.
 */
package unnamed;

public final class StyleableIds {
    public static final int[] styleableIdsPrimary = {2130969201, 2130969204, 2130969205, 2130969206};
    public static final int[] styleableIdsSecondary = {2130969203, 2130969209, 2130969215};
    public static final int[] styleableIdsTertiary = {2130969200, 2130969202, 2130969208, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214};
}
