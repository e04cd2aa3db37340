package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundleHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the position where this object's data stops; fields are read until it.
        int end = ParcelUtils2.readHeader(parcel);
        // Stays null when field 1 is absent.
        Bundle bundle = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits hold the field id; field 1 is the bundle, and other ids are skipped.
            switch(header & '\uffff') {
                case 1:
                    bundle = ParcelUtils2.readBundle(parcel, header);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(parcel, header);
            }
        }

        ParcelUtils2.finishHeader(parcel, end);
        return new ParcelableBundleHolder(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableBundleHolder[size];
    }
}
