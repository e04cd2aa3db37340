/*
 * Public static int arrays of constant values, some of them empty; this class only declares them
 * and never reads them. Every non-empty array is in ascending order. A few values recur across
 * arrays, such as 16842960 in layoutAttrs and widthAttrs, and 16843126 in strokeAttrs and
 * cornerAttrs.
 */
package unnamed;

public final class StyleableAttributes {
    /**
     * Each new int[0] is a separate object, so the empty arrays are equal in content but not
     * identical.
     */
    public static final int[] emptyArray = new int[0];
    public static final int[] androidEnabledAttrs = {16842931};
    public static final int[] androidMinAttrs = {16843071};
    /**
     * The array references are final, but their elements stay writable by any caller. Inserting an
     * element shifts the index of every later one in that array.
     */
    public static final int[] colorAttrs = {2130968637, 2130968644, 2130968752, 2130969008, 2130969447, 2130969549};
    public static final int[] sizeAttrs = {2130968941, 2130969044};
    public static final int[] emptyArrayF = new int[0];
    public static final int[] borderAttrs = {16843033, 2130969422, 2130969535, 2130969536};
    public static final int[] shadowAttrs = {16843074, 2130969531, 2130969532, 2130969533};
    public static final int[] frameAttrs = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] emptyArrayJ = new int[0];
    public static final int[] emptyArrayK = new int[0];
    public static final int[] iconAttrs = {2130968617};
    public static final int[] paddingAttrs = {16843015, 2130968689, 2130968696, 2130968697};
    public static final int[] emptyArrayN = new int[0];
    public static final int[] insetAttrs = {16843436, 16843437};
    public static final int[] layoutAttrs = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] emptyArrayQ = new int[0];
    public static final int[] emptyArrayR = new int[0];
    public static final int[] strokeAttrs = {16843126, 16843465, 2130969282};
    public static final int[] tintAttrs = {2130969284, 2130969290};
    public static final int[] emptyArrayU = new int[0];
    public static final int[] cornerAttrs = {16842930, 16843126, 16843131, 16843362, 2130969314};
    public static final int[] emptyArrayW = new int[0];
    public static final int[] emptyArrayX = new int[0];
    public static final int[] emptyArrayY = new int[0];
    public static final int[] marginAttrs = {16842752, 16842970, 2130969286, 2130969289, 2130969517};
    public static final int[] textAttrs = {16842964, 2130968646, 2130968647};
    public static final int[] widthAttrs = {16842960, 16842994, 16842995};
}
