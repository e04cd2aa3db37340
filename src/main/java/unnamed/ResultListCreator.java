/*
 * Rebuilds a ParcelItemList by reading field headers up to the object's end position, keeping
 * field 2 as a typed ParcelItem list and skipping every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ResultListCreator implements Parcelable.Creator {

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a header hold the field id; if field 2 never appears, the list
            // passed on stays null.
            if ((65535 & header) != 2) {
                ParcelUtils2.skipUnknownField(parcel, header);
            } else {
                arrayList = ParcelUtils2.createTypedList(parcel, header, ParcelItem.CREATOR);
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new ParcelItemList(arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelItemList[i];
    }
}
