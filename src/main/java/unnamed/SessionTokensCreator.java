/*
 * Walks the fields between the header position and the object's end. The low 16 bits of each field
 * header give the id; ids 1 to 3 are read as strings and any other id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads SessionTokens back from the fields its writeToParcel writes: 1 primary, 2 secondary, 3 tertiary. */
public final class SessionTokensCreator implements Parcelable.Creator<SessionTokens> {
    @Override
    public SessionTokens createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        // Index 0 stays unused, so field ids index the array directly; absent fields stay null,
        // and a repeated id overwrites the earlier value.
        String[] tokens = new String[4];
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // For example, header 0x00050002 masks to id 2, the secondary token.
            int id = header & 0xFFFF;
            if (id >= 1 && id <= 3) {
                tokens[id] = ParcelUtils2.createString(parcel, header);
            } else {
                ParcelUtils2.skipUnknownField(parcel, header);
            }
        }
        // The position reached is checked against the end taken from the object header.
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new SessionTokens(tokens[1], tokens[2], tokens[3]);
    }

    @Override
    public SessionTokens[] newArray(int size) {
        return new SessionTokens[size];
    }
}
