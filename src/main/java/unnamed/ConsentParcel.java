package unnamed;

/** The values ConsentParcelCreator reads back from a parcel, in the order of its constructor. */
public final class ConsentParcel {
    public final String str;
    public final String str2;
    public final boolean z;
    public final boolean z2;

    public ConsentParcel(String str, String str2, boolean z, boolean z2) {
        this.str = str;
        this.str2 = str2;
        this.z = z;
        this.z2 = z2;
    }
}
