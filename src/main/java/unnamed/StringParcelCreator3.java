/*
 * Parcelable creator that rebuilds a StringParcelable from a SafeParcel-encoded Parcel, reading
 * only field 1 as a string.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelCreator3 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        // The header gives the end position, and the low 16 bits of each field header are its id.
        // Unknown ids are skipped, a repeated id 1 keeps the last value, and a missing one leaves
        // the string null.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            if ((65535 & readInt) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                str = SafeParcelReader.createString(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new StringParcelable(str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringParcelable[size];
    }
}
