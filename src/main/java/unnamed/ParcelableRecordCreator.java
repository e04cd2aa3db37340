/*
 * Rebuilds a ParcelableRecord. validateObjectHeader gives the end, and each field header's low 16
 * bits select a string (ids 1 and 2) or a Payload read through Payload.CREATOR (id 3). Any other
 * id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ParcelableRecord back by the field ids its writeToParcel uses (1 and 2 strings, 3 payload). */
public final class ParcelableRecordCreator implements Parcelable.Creator<ParcelableRecord> {
    @Override
    public ParcelableRecord createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        Payload payload = null;
        // A field the parcel lacks stays null, and if an id repeats, the later value replaces the
        // earlier one.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 1:
                    first = ParcelUtils2.createString(parcel, header);
                    break;
                case 2:
                    second = ParcelUtils2.createString(parcel, header);
                    break;
                case 3:
                    payload = ParcelUtils2.createParcelable(parcel, header, Payload.CREATOR);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(parcel, header);
            }
        }
        // Runs after the loop with the same end, before the object is built.
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new ParcelableRecord(first, second, payload);
    }

    @Override
    public ParcelableRecord[] newArray(int size) {
        return new ParcelableRecord[size];
    }
}
