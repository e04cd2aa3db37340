/*
 * Parcelable holder of three strings, written inside a header-framed block as fields numbered 1 to
 * 3; CREATOR supplies the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionTokens extends AbstractParcelable {

    public static final Parcelable.Creator<SessionTokens> CREATOR = new SessionTokensCreator();

    public final String primary;

    public final String secondary;

    public final String tertiary;

    public SessionTokens(
            String primary,
            String secondary,
            String tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header opened here with a fixed tag is closed by finishHeader after all three
        // fields, so every field write must stay between the two calls.
        int header = ParcelUtils2.beginHeader(parcel, 20293);
        ParcelUtils2.writeString(parcel, 1, primary,false);
        ParcelUtils2.writeString(parcel, 2, secondary,false);
        ParcelUtils2.writeString(parcel, 3, tertiary,false);
        ParcelUtils2.finishHeader(parcel, header);
    }
}
