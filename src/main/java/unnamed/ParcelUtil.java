package unnamed;

/** The safe-parcel helpers of ParcelUtils2, as some decompiled Play services classes name them. */
public class ParcelUtil extends ParcelUtils2 {
}
