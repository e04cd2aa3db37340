package unnamed;

/** The safe-parcel helpers of ParcelUtils2, as some decompiled Play services classes name them. */
public class ParcelReader extends ParcelUtils2 {
}
