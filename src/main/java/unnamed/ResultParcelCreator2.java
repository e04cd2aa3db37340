/*
 * Reads a TripleStringParcelable from a Parcel in SafeParcel format. The object header gives the
 * end position, and fields are read by id until that position is reached. Ids 1, 2 and 3 fill the
 * three strings, which are then passed to the constructor in that order.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header hold the field id. The full header is still
            // passed on, because the reader needs it to find the field's length.
            int fieldId = 65535 & readInt;
            if (fieldId == 1) {
                first = SafeParcelReader.createString(parcel, readInt);
            } else if (fieldId == 2) {
                second = SafeParcelReader.createString(parcel, readInt);
            } else if (fieldId != 3) {
                // Unknown ids are skipped, so a parcel with extra fields still loads. Any id that
                // never appears leaves its string null.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                third = SafeParcelReader.createString(parcel, readInt);
            }
        }
        // Throws if reading stopped anywhere other than the end recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TripleStringParcelable(first, second, third);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TripleStringParcelable[size];
    }
}
