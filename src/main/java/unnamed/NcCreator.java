/*
 * Rebuilds an NcData from a parcel in a field-tagged format. It validates the object header, which
 * yields the end position, and reads tagged fields until it reaches that end. The low 16 bits of
 * each header int select the field, with IDs 1 to 8 mapping to the constructor arguments in order,
 * and unknown IDs are skipped. Fields that do not appear keep their defaults of 0, false or null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class NcCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        long firstLong = 0;
        long secondLong = 0;
        boolean flag = false;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        Bundle bundle = null;
        String fourthString = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Example: a header whose low 16 bits are 4 reads firstString, while 9 falls to the
            // default branch and is skipped.
            switch (0xFFFF & readInt) {
                case 1:
                    firstLong = ParcelUtils2.readLong(parcel, readInt);
                    break;
                case 2:
                    secondLong = ParcelUtils2.readLong(parcel, readInt);
                    break;
                case 3:
                    flag = ParcelUtils2.readBoolean(parcel, readInt);
                    break;
                case 4:
                    firstString = ParcelUtils2.createString(parcel, readInt);
                    break;
                case 5:
                    secondString = ParcelUtils2.createString(parcel, readInt);
                    break;
                case 6:
                    thirdString = ParcelUtils2.createString(parcel, readInt);
                    break;
                case 7:
                    bundle = ParcelUtils2.createBundle(parcel, readInt);
                    break;
                case 8:
                    fourthString = ParcelUtils2.createString(parcel, readInt);
                    break;
                default:
                    // The raw header int is passed along so the helper can move past the field.
                    ParcelUtils2.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new NcData(firstLong, secondLong, flag, firstString, secondString, thirdString, bundle, fourthString);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array factory required by Parcelable.Creator.
        return new NcData[i];
    }
}
