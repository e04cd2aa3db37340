/*
 * Parcelable creator that reads a safe-parcel object with one string field, id 1, into a
 * StringParcelable.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            int n = parcel.readInt();
            // The low 16 bits of each header give the field id; other ids are skipped, and if id 1
            // is missing the value stays null.
            if ((0xFFFF & n) != 1) {
                SafeParcelReader.skipUnknownField(parcel, n);
            } else {
                value = SafeParcelReader.createString(parcel, n);
            }
        }
        // Throws if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringParcelable(value);
    }

    @Override
    public final Object[] newArray(int n) {
        return new StringParcelable[n];
    }
}
