/*
 * Holds one shared array of three fixed int ids, filled once at class load.
 */
package unnamed;

public final class AttributeIds
{
    public static final int[] ids;
    
    static {
        ids = new int[] { 2130969235, 2130969316, 2130969412 };
    }
}
