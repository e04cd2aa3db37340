/*
 * Parcelable creator that rebuilds a ParcelableWrapper from a header-tagged parcel, reading field
 * 1 as a ParcelablePayload.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class WrapperParcelCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(final int n) {
        return new ParcelableWrapper[n];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelUtil.validateObjectHeader(parcel);
        ParcelablePayload payload = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // Field ids other than 1 are skipped; if field 1 appears more than once the last one
            // wins, and if it is absent the payload stays null.
            if ((0xFFFF & header) != 0x1) {
                ParcelUtil.skipUnknownField(parcel, header);
            }
            else {
                payload = ParcelUtil.createParcelable(parcel, header, ParcelablePayload.CREATOR);
            }
        }
        ParcelUtil.ensureAtEnd(parcel, end);
        return new ParcelableWrapper(payload);
    }
}
