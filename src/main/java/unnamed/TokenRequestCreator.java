/*
 * Rebuilds TokenRequest objects from a Parcel holding a sequence of tagged fields, and allocates
 * TokenRequest arrays for the Parcelable machinery. Fields 2, 3 and 5 are read as strings and 4
 * and 6 as Long objects. Any field absent from the parcel stays null in the result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new TokenRequest[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        String str2 = null;
        Long l = null;
        String str3 = null;
        Long l2 = null;

        // n is used as the end position of this object's data, and the loop reads field headers
        // until the parcel position reaches it.
        int n = ParcelUtils2.validateObjectHeader(parcel);
        while (parcel.dataPosition() < n) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header select the field id, while the full header is passed
            // to the helpers. Other ids are skipped instead of failing, and a repeated id keeps
            // its last value.
            switch (0xFFFF & readInt) {
                default:
                    ParcelUtils2.skipUnknownField(parcel, readInt);
                    break;
                case 2:
                    str = ParcelUtils2.createString(parcel, readInt);
                    break;
                case 3:
                    str2 = ParcelUtils2.createString(parcel, readInt);
                    break;
                case 4:
                    l = ParcelUtils2.readLongObject(parcel, readInt);
                    break;
                case 5:
                    str3 = ParcelUtils2.createString(parcel, readInt);
                    break;
                case 6:
                    l2 = ParcelUtils2.readLongObject(parcel, readInt);
                    break;
            }
        }

        // Confirms after the loop that reading stopped at n.
        ParcelUtils2.ensureAtEnd(parcel, n);

        return new TokenRequest(str, str2, l, str3, l2);
    }
}
