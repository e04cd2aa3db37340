/*
 * Carries a Bundle of extras, an array of Feature objects, an int of flags and a
 * ConnectionTelemetryConfiguration. writeToParcel writes them as safe-parcel fields 1 to 4 for
 * CREATOR to read back. The no-argument and Bundle-only constructors leave the remaining fields
 * null or zero.
 */
package unnamed;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundleHolder extends AbstractParcelable {
   public static final Parcelable.Creator<ParcelableBundleHolder> CREATOR = new ParcelableBundleHolderCreator();
   public Bundle extras;
   public int flags;
   public ConnectionTelemetryConfiguration connectionInfo;
   public Feature[] parcelables;

   public ParcelableBundleHolder() {
   }

   public ParcelableBundleHolder(Bundle extras) {
      this.extras = extras;
   }

   public ParcelableBundleHolder(Bundle extras, Feature[] parcelables, int flags, ConnectionTelemetryConfiguration connectionInfo) {
      this.extras = extras;
      this.parcelables = parcelables;
      this.flags = flags;
      this.connectionInfo = connectionInfo;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int writeFlags) {
      int headerStart = ParcelUtils2.beginObjectHeader(parcel, 20293);
      ParcelUtils2.writeBundle(parcel, 1, this.extras, false);
      // writeFlags is passed on to the typed array and to the nested parcelable, so their own
      // writeToParcel calls receive the caller's flags.
      ParcelUtils2.writeTypedArray(parcel, 2, this.parcelables, writeFlags, false);
      int flagsValue = this.flags;
      // Field 3 is written by hand: a header declaring 4 bytes, then the int itself.
      ParcelUtils2.writeHeader(parcel, 3, 4);
      parcel.writeInt(flagsValue);
      ParcelUtils2.writeParcelable(parcel, 4, this.connectionInfo, writeFlags, false);
      ParcelUtils2.finishObjectHeader(parcel, headerStart);
   }
}
