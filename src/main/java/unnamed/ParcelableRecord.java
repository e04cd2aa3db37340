/*
 * Parcelable holding two strings and a payload, written as an object header followed by three
 * numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableRecordCreator();

    public final String firstValue;

    public final String secondValue;

    public final Payload payload;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is what finishObjectHeader receives, so every field must be
        // written between the two calls.
        int header = ParcelUtil.beginObjectHeader(parcel, 20293);
        // Ids 1, 2 and 3 tag the fields, so changing an id changes the written layout.
        ParcelUtil.writeString(parcel, 1, this.firstValue, false);
        ParcelUtil.writeString(parcel, 2, this.secondValue, false);
        ParcelUtil.writeParcelable(parcel, 3, this.payload, flags, false);
        ParcelUtil.finishObjectHeader(parcel, header);
    }

    public ParcelableRecord(String firstValue, String secondValue, Payload payload) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.payload = payload;
    }
}
