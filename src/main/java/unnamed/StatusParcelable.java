/*
 * Parcelable value made of an enabled flag, a label and a code. writeToParcel sends all three
 * between an opening call and a closing call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<StatusParcelable> CREATOR = new ValueBundleCreator();
    public final boolean enabled;
    public final String label;
    public final int code;
    public StatusParcelable(boolean enabled, String label, int code) {

        this.enabled = enabled;
        this.label = label;
        // The stored code is not the argument itself but field o of the object that StatusCode.d
        // returns for it.
        this.code = StatusCode.d(code).o;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value M returns is handed to x0 after all three entries, so every entry must be
        // written between those two calls.
        int header = ParcelUtils2.M(parcel, 20293);
        int hasFeature = this.enabled ? 1 : 0;
        ParcelUtils2.l0(parcel, 1, 4);
        parcel.writeInt(hasFeature);
        ParcelUtils2.I(parcel, 2, this.label, false);
        int action = this.code;
        ParcelUtils2.l0(parcel, 3, 4);
        parcel.writeInt(action);
        ParcelUtils2.x0(parcel, header);
    }
}
