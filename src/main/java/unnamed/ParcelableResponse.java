/*
 * Parcelable response carrying a version, a connection result status and a payload. It is written
 * as an object with numbered fields between a begin header and a finish header.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResponse extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableResponse> CREATOR;
    public final int version;
    public final ConnectionResult status;
    public final ResponsePayload payload;

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int start = ParcelUtils2.beginObjectHeader(parcel, 20293);
        final int version = this.version;
        // Field 1, the int version, is written inline with a size of 4, so it needs no
        // begin/finish pair of its own.
        ParcelUtils2.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelUtils2.writeParcelable(parcel, 2, this.status, flags, false);
        ParcelUtils2.writeParcelable(parcel, 3, this.payload, flags, false);
        // The start offset from beginObjectHeader is passed back here to close the object around
        // fields 1 to 3.
        ParcelUtils2.finishObjectHeader(parcel, start);
    }

    public ParcelableResponse() {
        // Defaults are version 1, a status built from code 8 with no pending intent, and no
        // payload.
        this(1, new ConnectionResult(8, null), null);
    }

    public ParcelableResponse(final int version, final ConnectionResult status, final ResponsePayload payload) {
        this.version = version;
        this.status = status;
        this.payload = payload;
    }

    static {
        CREATOR = new ParcelableResponseCreator();
    }
}
