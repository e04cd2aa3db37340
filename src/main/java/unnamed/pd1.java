package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The settings object LocationRequestParcel carries as its field 5; callers set or read no field of it. */
public final class pd1 extends AbstractParcelable {
    public static final Parcelable.Creator<pd1> CREATOR = new Parcelable.Creator<pd1>() {
        @Override
        public pd1 createFromParcel(Parcel parcel) {
            int end = ParcelUtils2.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelUtils2.skipUnknownField(parcel, parcel.readInt());
            }
            ParcelUtils2.ensureAtEnd(parcel, end);
            return new pd1();
        }

        @Override
        public pd1[] newArray(int size) {
            return new pd1[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtils2.finishObjectHeader(parcel, ParcelUtils2.beginObjectHeader(parcel, 20293));
    }
}
