/*
 * Rebuilds a ParcelableIdentity from its parcelled fields. It reads the header's end, walks the
 * fields by id until that end, and builds the object once the loop ends.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ParcelableIdentity back from the fields its writeToParcel writes: 1 identifier, 2 label, 5 payload. */
public final class ParcelableIdentityCreator implements Parcelable.Creator<ParcelableIdentity> {
    @Override
    public ParcelableIdentity createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        String identifier = null;
        String label = null;
        String payload = null;
        // Fields may come in any order. A field the parcel lacks leaves its value null, and a
        // repeated id keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (header & 0xFFFF) {
                case 1: identifier = ParcelUtils2.createString(parcel, header); break;
                case 2: label = ParcelUtils2.createString(parcel, header); break;
                case 5: payload = ParcelUtils2.createString(parcel, header); break;
                default: ParcelUtils2.skipUnknownField(parcel, header);
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        // The constructor takes payload first, so field 5 comes before fields 1 and 2 here.
        return new ParcelableIdentity(payload, identifier, label);
    }

    @Override
    public ParcelableIdentity[] newArray(int size) {
        return new ParcelableIdentity[size];
    }
}
