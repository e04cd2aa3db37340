/*
 * Rebuilds a two-string parcelable from a Parcel in SafeParcel format. It reads fields by id until
 * the end position given in the object header.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessageParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A field id that never appears leaves its string null in the result.
        String firstValue = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String secondValue = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header give the field id. Id 1 fills the first string and id
            // 2 the second, while any other id is skipped, so unknown fields do not break reading.
            int fieldId = header & 65535;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    secondValue = SafeParcelReader.createString(parcel, header);
                }
            } else {
                firstValue = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the end position from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PairParcelable(firstValue, secondValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PairParcelable[size];
    }
}
