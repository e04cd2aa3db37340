/*
 * Rebuilds an ErrorStatus from a parcel by reading header-framed fields until the object's end
 * position and skipping ids it does not know. It also makes typed arrays for the Parcelable
 * framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads an ErrorStatus back from the fields its writeToParcel writes: 1 status code, 2 status message. */
public final class SafeParcelableCreator implements Parcelable.Creator<ErrorStatus> {
    @Override
    public ErrorStatus createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        int statusCode = 0;
        String statusMessage = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a field header are its id. Fields absent from the parcel keep
            // their defaults: 0 for the code and null for the message.
            switch (header & 0xFFFF) {
                case 1: statusCode = ParcelUtils2.readInt(parcel, header); break;
                case 2: statusMessage = ParcelUtils2.createString(parcel, header); break;
                default: ParcelUtils2.skipUnknownField(parcel, header);
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new ErrorStatus(statusCode, statusMessage);
    }

    @Override
    public ErrorStatus[] newArray(int size) {
        return new ErrorStatus[size];
    }
}
