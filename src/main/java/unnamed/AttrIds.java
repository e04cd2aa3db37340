/*
 * Holds a one-element attribute array containing only the platform orientation attribute.
 */
package unnamed;

public final class AttrIds {
    public static final int[] orientationAttrs = {android.R.attr.orientation};
}
