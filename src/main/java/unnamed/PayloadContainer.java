/*
 * Parcels one WrappedPayload as field 1 of an object; PayloadContainerCreator reads it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable holding one WrappedPayload as its field 1 (read back by PayloadContainerCreator). */
public final class PayloadContainer extends AbstractParcelable {
    public static final Parcelable.Creator<PayloadContainer> CREATOR = new PayloadContainerCreator();
    public final WrappedPayload payload;

    public PayloadContainer(WrappedPayload payload) {
        this.payload = payload;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils2.beginObjectHeader(parcel, 20293);
        // The flags this method received are handed on to the nested payload, and writeNull false
        // is passed.
        ParcelUtils2.writeParcelable(parcel, 1, payload, flags, false);
        ParcelUtils2.finishObjectHeader(parcel, start);
    }
}
