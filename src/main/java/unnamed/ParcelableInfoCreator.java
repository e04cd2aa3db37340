/*
 * Rebuilds a CredentialData from a parcel made of a header followed by tagged fields. Each field
 * header's low 16 bits pick the field: ids 1, 2, 3, 5, 6 and 7 are strings, and id 4 is a nested
 * CredentialDetails. Unknown ids are skipped, so fields may arrive in any order and any absent
 * field stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's fields end, and the loop
        // reads until it reaches it.
        int end = ParcelUtils2.validateHeader(parcel);
        String first = null;
        CredentialDetails credentialDetails = null;
        String second = null;
        String third = null;
        String fifth = null;
        String sixth = null;
        String seventh = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Masking keeps only the field id; for example, a header of 0x00080004 selects case 4.
            // The full header int is still passed to each reader.
            switch (0xffff & readInt) {
                case 1:
                    first = ParcelUtils2.createString(parcel, readInt);
                    break;
                case 2:
                    second = ParcelUtils2.createString(parcel, readInt);
                    break;
                case 3:
                    third = ParcelUtils2.createString(parcel, readInt);
                    break;
                case 4:
                    credentialDetails = ParcelUtils2.createParcelable(parcel, readInt, CredentialDetails.CREATOR);
                    break;
                case 5:
                    fifth = ParcelUtils2.createString(parcel, readInt);
                    break;
                case 6:
                    sixth = ParcelUtils2.createString(parcel, readInt);
                    break;
                case 7:
                    seventh = ParcelUtils2.createString(parcel, readInt);
                    break;
                default:
                    // Unrecognised ids are skipped rather than rejected, so extra fields do not
                    // stop decoding.
                    ParcelUtils2.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new CredentialData(first, second, third, credentialDetails, fifth, sixth, seventh);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of the requested length with every entry null.
        return new CredentialData[i];
    }
}
