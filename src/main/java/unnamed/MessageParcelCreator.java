package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessageParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String firstValue = null;
        int end = ParcelUtils2.validateObjectHeader(parcel);
        String secondValue = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = header & 65535;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelUtils2.skipUnknownField(parcel, header);
                } else {
                    secondValue = ParcelUtils2.createString(parcel, header);
                }
            } else {
                firstValue = ParcelUtils2.createString(parcel, header);
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new StringPairParcel(firstValue, secondValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPairParcel[size];
    }
}
