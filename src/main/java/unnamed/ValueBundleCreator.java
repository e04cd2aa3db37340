/*
 * Rebuilds a StatusParcelable from a parcel of tagged fields. Field 1 is a boolean, field 2 a
 * string and field 3 an int, and other ids are skipped. Missing fields default to false, null and
 * 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateHeader(parcel);
        boolean flag = false;
        String str = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header pick the field, and the full header int is passed to
            // the reader that handles it.
            int fieldId = 0xffff & readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        ParcelUtils2.skipUnknownField(parcel, readInt);
                    } else {
                        number = ParcelUtils2.readInt(parcel, readInt);
                    }
                } else {
                    str = ParcelUtils2.createString(parcel, readInt);
                }
            } else {
                flag = ParcelUtils2.readBoolean(parcel, readInt);
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new StatusParcelable(flag, str, number);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StatusParcelable[i];
    }
}
