/*
 * Parcelable creator that rebuilds a PayloadContainer. It reads field headers up to the object's
 * end, keeps field 1 as a WrappedPayload and skips every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadContainerCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelUtils2.validateObjectHeader(parcel);
        // Stays null when field 1 is absent, which gives a container with a null payload.
        WrappedPayload payload = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The low 16 bits select the field id. The full header is passed on to the read and
            // skip helpers.
            switch (0xFFFF & header) {
                case 1: {
                    // A repeated field 1 overwrites the earlier value, so the last one wins.
                    payload = ParcelUtils2.createParcelable(parcel, header, WrappedPayload.CREATOR);
                    break;
                }
                default: {
                    ParcelUtils2.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        // Checks that reading stopped at the end position returned by validateObjectHeader.
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new PayloadContainer(payload);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new PayloadContainer[size];
    }
}
