/*
 * Parcelable creator that reads a ParcelablePayload written as a tagged-field object. Each field
 * header carries its id in the low 16 bits. The loop reads headers up to the object's end offset,
 * storing the known ids and skipping unknown ones. Any field missing from the parcel stays null or
 * false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        boolean z = false;
        int end = ParcelUtils2.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits select the field. Example: a header of 0x00080003 has id 3, so
            // its string goes to str5. The whole header is still passed to the reader.
            switch (65535 & readInt) {
                case 1:
                    str = ParcelUtils2.createString(parcel, readInt);
                    break;
                case 2:
                    str2 = ParcelUtils2.createString(parcel, readInt);
                    break;
                case 3:
                    // Ids map to constructor slots out of order: id 3 fills the fifth argument and
                    // id 5 the third.
                    str5 = ParcelUtils2.createString(parcel, readInt);
                    break;
                case 4:
                    str4 = ParcelUtils2.createString(parcel, readInt);
                    break;
                case 5:
                    str3 = ParcelUtils2.createString(parcel, readInt);
                    break;
                case 6:
                    str6 = ParcelUtils2.createString(parcel, readInt);
                    break;
                case 7:
                    z = ParcelUtils2.readBoolean(parcel, readInt);
                    break;
                case 8:
                    str7 = ParcelUtils2.createString(parcel, readInt);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset computed from the header.
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new ParcelablePayload(str, str2, str3, str4, str5, str6, z, str7);
    }

    @Override
    public final Object[] newArray(int i) {
        // Creates an empty, typed array of the given length for payloads.
        return new ParcelablePayload[i];
    }
}
