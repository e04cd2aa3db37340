/*
 * Reads a ParcelableStringPair from a safe-parcel object. Fields are read until the object's end
 * position, with field 1 feeding the first string and field 2 the second.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates {@code ParcelableStringPair} instances from a {@code Parcel}.
 */
public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str1 = null;
        String str2 = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id; the full header is passed on so the
            // reader can find the field's size.
            int fieldId = 65535 & header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Unknown ids are skipped, and a field that never appears leaves its string
                    // null.
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    str2 = SafeParcelReader.createString(parcel, header);
                }
            } else {
                str1 = SafeParcelReader.createString(parcel, header);
            }
        }

        // Fails if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableStringPair(str1, str2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableStringPair[size];
    }
}
