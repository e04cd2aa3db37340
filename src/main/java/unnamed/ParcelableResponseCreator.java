/*
 * Rebuilds a ParcelableResponse. The header gives the end position, fields are read by id until
 * it, and then the three values go to the constructor in field order. Id 1 is an int; ids 2 and 3
 * are nested parcelables built with ConnectionResult.CREATOR and ResponsePayload.CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

/** Reads a ParcelableResponse back by the field ids its writeToParcel uses (1 version, 2 status, 3 payload). */
public final class ParcelableResponseCreator implements Parcelable.Creator<ParcelableResponse> {
    @Override
    public ParcelableResponse createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        // A parcel without field 1 yields version 0; without field 2 or 3, the status or the
        // payload stays null.
        int version = 0;
        ConnectionResult status = null;
        ResponsePayload payload = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 1:
                    version = ParcelUtils2.readInt(parcel, header);
                    break;
                case 2:
                    status = ParcelUtils2.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    payload = ParcelUtils2.createParcelable(parcel, header, ResponsePayload.CREATOR);
                    break;
                // Skipping keeps the loop aligned on the next header when an id has no case.
                default:
                    ParcelUtils2.skipUnknownField(parcel, header);
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new ParcelableResponse(version, status, payload);
    }

    @Override
    public ParcelableResponse[] newArray(int size) {
        return new ParcelableResponse[size];
    }
}
