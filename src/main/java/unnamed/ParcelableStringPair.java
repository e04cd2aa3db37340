package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringPair extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new ParcelableStringPairCreator();
    public final String firstValue;
    public final String secondValue;

    public ParcelableStringPair(final String firstValue, final String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // The fields are framed by this header, so the header must be finished after the last
        // field is written.
        final int headerStart = ParcelUtils2.beginObjectHeader(dest, 20293);
        // The field ids 1 and 2 must match the ids the creator reads back.
        ParcelUtils2.writeString(dest, 1, this.firstValue, false);
        ParcelUtils2.writeString(dest, 2, this.secondValue, false);
        ParcelUtils2.finishObjectHeader(dest, headerStart);
    }
}
