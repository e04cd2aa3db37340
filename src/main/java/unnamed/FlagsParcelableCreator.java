/*
 * Rebuilds a FlagsParcelable from a safe-parcel object. It reads fields until the end position the
 * header gave and skips ids outside 1 to 6.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a FlagsParcelable back from the fields its writeToParcel writes: flags 1 to 6, each an int 0 or 1. */
public final class FlagsParcelableCreator implements Parcelable.Creator<FlagsParcelable> {
    @Override
    public FlagsParcelable createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        // There are seven slots so that field id n lands at index n. Slot 0 is never filled, and
        // flags whose field is absent stay false.
        boolean[] flags = new boolean[7];
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            if (id >= 1 && id <= 6) {
                flags[id] = ParcelUtils2.readBoolean(parcel, header);
            } else {
                ParcelUtils2.skipUnknownField(parcel, header);
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new FlagsParcelable(flags[1], flags[2], flags[3], flags[4], flags[5], flags[6]);
    }

    @Override
    public FlagsParcelable[] newArray(int size) {
        return new FlagsParcelable[size];
    }
}
