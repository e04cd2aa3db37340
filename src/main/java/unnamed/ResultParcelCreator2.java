package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        // Fields may arrive in any order. Any field that is absent stays null.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header hold the field id. The full header goes to the
            // readers.
            int fieldId = 65535 & readInt;
            if (fieldId == 1) {
                first = ParcelUtils2.createString(parcel, readInt);
            } else if (fieldId == 2) {
                second = ParcelUtils2.createString(parcel, readInt);
            } else if (fieldId != 3) {
                // Unknown ids are skipped, so parcels that carry extra fields still read.
                ParcelUtils2.skipUnknownField(parcel, readInt);
            } else {
                third = ParcelUtils2.createString(parcel, readInt);
            }
        }
        // Checks that reading stopped exactly at the object's end.
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new TripleStringParcelable(first, second, third);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TripleStringParcelable[size];
    }
}
