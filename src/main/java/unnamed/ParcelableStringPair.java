/*
 * Holds two strings and writes them into a Parcel in SafeParcel form, as field ids 1 and 2 inside
 * an object header. Reading back goes through the StringPairCreator exposed as CREATOR.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringPair extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new StringPairCreator();
    public final String firstValue;
    public final String secondValue;

    public ParcelableStringPair(final String firstValue, final String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // The header start is kept so that finishObjectHeader can fill in the object's length
        // after the fields are written.
        final int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        // With the false flag, a null string is left out instead of being written as a null entry.
        SafeParcelWriter.writeString(dest, 1, this.firstValue, false);
        SafeParcelWriter.writeString(dest, 2, this.secondValue, false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
