package unnamed;

/** The parcel helpers of ParcelUtils (binder calls) and ParcelUtils2 (safe-parcel fields), as some decompiled Play services classes name them. */
public class ParcelWriter extends ParcelUtils {
}
