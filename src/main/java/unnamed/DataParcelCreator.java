/*
 * Rebuilds a DataParcel from a Parcel. After the object header check, it reads fields until the
 * end offset that check returned, and ids 1 to 5 fill three ints and two longs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.validateObjectHeader(parcel);
        long firstLong = 0;
        long secondLong = 0;
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header pick the field, e.g. header 0x00080004 gives id
            // 4, the first long; any field missing from the parcel stays 0.
            switch (65535 & readInt) {
                case 1:
                    firstInt = ParcelUtil.readInt(parcel, readInt);
                    break;
                case 2:
                    secondInt = ParcelUtil.readInt(parcel, readInt);
                    break;
                case 3:
                    thirdInt = ParcelUtil.readInt(parcel, readInt);
                    break;
                case 4:
                    firstLong = ParcelUtil.readLong(parcel, readInt);
                    break;
                case 5:
                    secondLong = ParcelUtil.readLong(parcel, readInt);
                    break;
                // Unknown ids are skipped rather than rejected, so a parcel carrying extra fields
                // still reads.
                default:
                    ParcelUtil.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Runs once the loop stops, with the same end offset, before the values are handed to the
        // DataParcel constructor.
        ParcelUtil.ensureAtEnd(parcel, end);
        return new DataParcel(firstInt, secondInt, thirdInt, firstLong, secondLong);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataParcel[size];
    }
}
