package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<StringParcelable> CREATOR = new StringParcelableCreator();
    public final String value;

    public StringParcelable(String str) {
        this.value = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The string is written as field 1 inside one header block. endHeader has to run after the
        // last write.
        int beginHeader = ParcelUtils2.beginHeader(parcel, 20293);
        ParcelUtils2.writeString(parcel, 1, this.value, false);
        ParcelUtils2.endHeader(parcel, beginHeader);
    }
}
