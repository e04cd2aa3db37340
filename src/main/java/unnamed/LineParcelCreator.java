/*
 * Rebuilds a k50 object from a SafeParcel-encoded Parcel. It reads field headers until the end
 * offset given by the object header, and fills three ints and two booleans according to each field
 * id. It skips ids it does not know, then checks that reading stopped exactly at that end offset.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class LineParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean firstFlag = false;
        // Any field missing from the parcel keeps its default of 0 or false.
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header are the field id; the SafeParcelReader helpers are
            // given the whole header so they can find the field's length.
            int fieldId = 65535 & header;
            if (fieldId == 1) {
                firstInt = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                firstFlag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                secondFlag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 4) {
                secondInt = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                thirdInt = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order differs from id order: id 1, id 2, id 3, id 4, then id 5.
        return new k50(firstInt, firstFlag, secondFlag, secondInt, thirdInt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new k50[size];
    }
}
