/*
 * Immutable holder of sixteen values, numbered from field2 to field17: thirteen strings and three
 * booleans (field10, field11 and field16). The constructor stores each argument unchanged in the
 * field of the same name.
 */
package unnamed;

/** The values MultiFieldParcelableCreator reads back from a parcel, in the order of its constructor. */
public final class MultiFieldParcelable {
    public final String field2;
    public final String field3;
    public final String field4;
    public final String field5;
    public final String field6;
    public final String field7;
    public final String field8;
    public final String field9;
    public final boolean field10;
    public final boolean field11;
    public final String field12;
    public final String field13;
    public final String field14;
    public final String field15;
    public final boolean field16;
    public final String field17;

    /**
     * The argument order must match the order in which the creator reads the values back, since
     * swapping two strings still compiles but misplaces their values.
     */
    public MultiFieldParcelable(String field2, String field3, String field4, String field5, String field6, String field7, String field8, String field9, boolean field10, boolean field11, String field12, String field13, String field14, String field15, boolean field16, String field17) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
        this.field14 = field14;
        this.field15 = field15;
        this.field16 = field16;
        this.field17 = field17;
    }
}
