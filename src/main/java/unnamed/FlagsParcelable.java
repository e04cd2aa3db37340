/*
 * Immutable holder of six booleans that flattens itself into an Android Parcel as one framed
 * object whose fields are numbered 1 to 6, each stored as an int. Instances are rebuilt from a
 * parcel through the static CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class FlagsParcelable extends AbstractParcelable {
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final boolean flag5;
    public final boolean flag6;

    public FlagsParcelable(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6) {
        this.flag1 = z;
        this.flag2 = z2;
        this.flag3 = z3;
        this.flag4 = z4;
        this.flag5 = z5;
        this.flag6 = z6;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int i) {
        // each flag is written as field id, 4-byte size, then 0 or 1
        int headerPosition = ParcelUtils2.beginObjectHeader(parcel, 20293);
        ParcelUtils2.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.flag1 ? 1 : 0);
        ParcelUtils2.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.flag2 ? 1 : 0);
        ParcelUtils2.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.flag3 ? 1 : 0);
        ParcelUtils2.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.flag4 ? 1 : 0);
        ParcelUtils2.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.flag5 ? 1 : 0);
        ParcelUtils2.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.flag6 ? 1 : 0);
        // finishObjectHeader needs the position returned by beginObjectHeader, so every field
        // write must sit between these two calls.
        ParcelUtils2.finishObjectHeader(parcel, headerPosition);
    }

    /**
     * Android's Parcelable contract needs this public static CREATOR field to rebuild instances
     * from a parcel.
     */
    @RecentlyNonNull
    public static final Parcelable.Creator<FlagsParcelable> CREATOR = new FlagsParcelableCreator();
}
