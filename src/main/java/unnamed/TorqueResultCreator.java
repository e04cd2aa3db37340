/*
 * Parcelable.Creator that rebuilds a TorqueResult from the fields inside an object header: field 1
 * is an int, field 2 is an AccountRequest, and any other field is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TorqueResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        // Defaults of 0 and null are used when a field is absent from the parcel.
        int i = 0;
        AccountRequest accountRequest = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header hold the field id; for example, a header of
            // 0x00080002 selects field 2.
            switch (65535 & readInt) {
                case 1:
                    i = ParcelUtils2.readInt(parcel, readInt);
                    break;
                case 2:
                    accountRequest = ParcelUtils2.createParcelable(parcel, readInt, AccountRequest.CREATOR);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks the parcel position against the header end after the loop, before the result is
        // built.
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new TorqueResult(i, accountRequest);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TorqueResult[i];
    }
}
