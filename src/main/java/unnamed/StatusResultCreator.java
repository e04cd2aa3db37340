/*
 * Rebuilds a StatusResult from a parcel that holds an object header followed by tagged fields,
 * read in any order until the object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/** Reads a StatusResult back from the fields its writeToParcel writes: 1 status, 2 flags. */
public final class StatusResultCreator implements Parcelable.Creator<StatusResult> {
    @Override
    public StatusResult createFromParcel(Parcel parcel) {
        // The returned position marks where this object's data ends, and the loop stops there.
        int end = ParcelUtils2.validateObjectHeader(parcel);
        Status status = null;
        FlagsParcelable flags = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id sits in the low 16 bits of each header. Unknown ids are skipped, and a
            // field that never appears leaves its value null.
            switch (header & 0xFFFF) {
                case 1: status = ParcelUtils2.createParcelable(parcel, header, Status.CREATOR); break;
                case 2: flags = ParcelUtils2.createParcelable(parcel, header, FlagsParcelable.CREATOR); break;
                default: ParcelUtils2.skipUnknownField(parcel, header);
            }
        }
        // Runs once the loop has stopped, using the same end position.
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new StatusResult(status, flags);
    }

    @Override
    public StatusResult[] newArray(int size) {
        return new StatusResult[size];
    }
}
