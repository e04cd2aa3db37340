package unnamed;

/** The safe-parcel helpers of ParcelUtils2, under the shrunk name some decompiled Play services classes use (PairInfoCreator, LocationRequestParcel). */
public class v10 extends ParcelUtils2 {
}
