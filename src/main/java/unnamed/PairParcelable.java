/*
 * Parcelable holding two strings, written in SafeParcel form as fields 1 and 2 inside an object
 * header. MessageParcelCreator reads it back.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class PairParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<PairParcelable> CREATOR = new MessageParcelCreator();
    public final String first;
    public final String second;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position must reach finishObjectHeader after both fields are
        // written, so the object's length can be recorded.
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null string is left out of the parcel rather than
        // written as null.
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }

    public PairParcelable(String str, String str2) {
        this.first = str;
        this.second = str2;
    }
}
