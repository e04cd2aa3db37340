/*
 * Parcelable key/value pair. It writes its key as field 1 and its value as field 2 inside an
 * object header, and CREATOR reads it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableKeyValue extends AbstractParcelable {

    public static final Parcelable.Creator<ParcelableKeyValue> CREATOR =
            new ParcelableKeyValueCreator();

    public final String key;

    public final EntryValue value;

    public ParcelableKeyValue(String key, EntryValue value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is handed to finishObjectHeader after both fields are
        // written.
        final int headerStart = ParcelUtils2.beginObjectHeader(parcel, 20293);
        // Field numbers 1 and 2 must stay in step with what CREATOR reads.
        ParcelUtils2.writeString(parcel, 1, key, false);
        ParcelUtils2.writeParcelable(parcel, 2, value, flags, false);
        ParcelUtils2.finishObjectHeader(parcel, headerStart);
    }


}
