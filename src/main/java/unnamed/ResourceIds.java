/*
 * Holds a one-element array of an Android attribute resource id.
 */
package unnamed;

public final class ResourceIds {
    public static final int[] ATTRIBUTE_IDS = {2130968920};
}
