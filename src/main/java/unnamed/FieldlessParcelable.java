package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.IntFunction;
import java.util.function.Supplier;

/**
 * A safe-parcel object whose fields no caller sets or reads (pd1, ResponsePayload, WrappedPayload, RequestDetails, te1, Payload,
 * ParcelItem):
 * it is written as an empty object, and read back skipping whatever fields the object holds.
 */
public abstract class FieldlessParcelable extends AbstractParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtils2.finishObjectHeader(parcel, ParcelUtils2.beginObjectHeader(parcel, 20293));
    }

    public static <T extends FieldlessParcelable> Parcelable.Creator<T> creator(Supplier<T> make, IntFunction<T[]> array) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel parcel) {
                int end = ParcelUtils2.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    ParcelUtils2.skipUnknownField(parcel, parcel.readInt());
                }
                ParcelUtils2.ensureAtEnd(parcel, end);
                return make.get();
            }

            @Override
            public T[] newArray(int size) {
                return array.apply(size);
            }
        };
    }
}
