/*
 * Parcelable creator that rebuilds a StringListHolder from a field-tagged parcel. It reads headers
 * up to the object's end offset, reads field 1 as an int and field 2 as a string list, and skips
 * every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults, so the holder gets 0 and a null
        // list.
        int i = 0;
        ArrayList<String> arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header give the field id. The full header goes to the
            // helpers, which read that field's value from the parcel.
            int fieldId = header & 65535;
            if (fieldId != 1) {
                if (fieldId == 2) {
                    arrayList = ParcelUtils2.createStringList(parcel, header);
                } else {
                    ParcelUtils2.skipUnknownField(parcel, header);
                }
            } else {
                i = ParcelUtils2.readInt(parcel, header);
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new StringListHolder(i, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringListHolder[i];
    }
}
