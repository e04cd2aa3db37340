/*
 * Parcelable holding three strings. writeToParcel wraps them in an object header and writes
 * identifier, label and payload under field ids 1, 2 and 5, in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class ParcelableIdentity extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableIdentity> CREATOR = new ParcelableIdentityCreator();
    public final String payload;
    public final String identifier;
    public final String label;

    public ParcelableIdentity(String str, String str2, String str3) {
        this.payload = str;
        this.identifier = str2;
        this.label = str3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned header position must be passed to finishObjectHeader, which closes the
        // object after the fields are written.
        int headerStart = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeString(parcel, 1, this.identifier, false);
        ParcelUtil.writeString(parcel, 2, this.label, false);
        ParcelUtil.writeString(parcel, 5, this.payload, false);
        ParcelUtil.finishObjectHeader(parcel, headerStart);
    }
}
