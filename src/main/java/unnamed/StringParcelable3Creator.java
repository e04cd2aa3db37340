/*
 * Reads back the string field of a StringParcelable3 by scanning the object's fields up to the end
 * position its header gives.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a StringParcelable3 back from the field its writeToParcel writes: 1 value. */
public final class StringParcelable3Creator implements Parcelable.Creator<StringParcelable3> {
    @Override
    public StringParcelable3 createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id; other ids are skipped, and a parcel
            // without field 1 yields a null value.
            if ((header & 0xFFFF) == 1) {
                value = ParcelUtils2.createString(parcel, header);
            } else {
                ParcelUtils2.skipUnknownField(parcel, header);
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new StringParcelable3(value);
    }

    @Override
    public StringParcelable3[] newArray(int size) {
        return new StringParcelable3[size];
    }
}
