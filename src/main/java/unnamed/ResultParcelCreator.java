/*
 * Rebuilds an ItemListResult from a parcel written as a sequence of headed fields: ids 1 and 2 are
 * strings, id 3 is a typed list of ItemModel, and any other id is skipped, so unknown fields do
 * not stop the read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends; the loop reads fields until it gets
        // there.
        int end = ParcelReader.readObjectHeader(parcel);
        String str = null;
        String str2 = null;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            int fieldId = 0xffff & header;
            if (fieldId == 1) {
                str = ParcelReader.readString(parcel, header);
            } else if (fieldId == 2) {
                str2 = ParcelReader.readString(parcel, header);
            } else if (fieldId != 3) {
                ParcelReader.skipField(parcel, header);
            } else {
                arrayList = ParcelReader.readTypedList(parcel, header, ItemModel.CREATOR);
            }
        }
        ParcelReader.checkAtEnd(parcel, end);
        // Any field absent from the parcel stays null in the result.
        return new ItemListResult(str, str2, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ItemListResult[i];
    }
}
