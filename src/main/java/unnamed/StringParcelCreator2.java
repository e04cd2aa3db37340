/*
 * Rebuilds a StringParcelable from a SafeParcel-format parcel. It validates the object header to
 * find the end position, then reads field headers until it gets there. It keeps the string of
 * field 1 and skips every other field, and newArray supplies typed arrays.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new StringParcelable[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 1 is absent. If field 1 appears more than once, the last one read
        // is kept.
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits hold the field id; only field 1 is read.
            if ((65535 & readInt) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                str = SafeParcelReader.createString(parcel, readInt);
            }
        }
        // Confirms that reading stopped exactly at the end given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringParcelable(str);
    }
}
