/*
 * Parcelable holding one string; writeToParcel writes it as field 1 between beginHeader and
 * endHeader, and CREATOR rebuilds instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelable3 extends AbstractParcelable {

    public static final Parcelable.Creator<StringParcelable3> CREATOR = new StringParcelable3Creator();
    public final String value;

    public StringParcelable3(final String value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        final int header = ParcelUtils2.beginHeader(dest, 20293);
        ParcelUtils2.writeString(dest, 1, this.value, false);
        ParcelUtils2.endHeader(dest, header);
    }
}
