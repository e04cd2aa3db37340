package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.readHeader(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            int n = parcel.readInt();
            // Only field id 1 carries the string and all other ids are skipped. If id 1 repeats,
            // the last value wins.
            if ((0xFFFF & n) != 1) {
                ParcelUtils2.skipField(parcel, n);
            } else {
                value = ParcelUtils2.readString(parcel, n);
            }
        }
        ParcelUtils2.checkEnd(parcel, end);
        // value stays null when field 1 never appears.
        return new StringParcelable(value);
    }

    @Override
    public final Object[] newArray(int n) {
        return new StringParcelable[n];
    }
}
