/*
 * Parcelable that holds an AuthCredential and a provider id string. writeToParcel writes them as
 * fields 1 and 2 inside an object header, and CREATOR rebuilds instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CredentialParcel extends AbstractParcelable {
    public static final Parcelable.Creator<CredentialParcel> CREATOR = new CredentialParcelCreator();

    public final AuthCredential credential;

    public final String providerId;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position must be handed to finishObjectHeader once the fields are written.
        int header = ParcelUtils2.beginObjectHeader(parcel, 20293);
        ParcelUtils2.writeParcelable(parcel, 1, this.credential, i, false);
        ParcelUtils2.writeString(parcel, 2, this.providerId, false);
        // Must come after every field write, because it closes the header opened above using the
        // position that call returned.
        ParcelUtils2.finishObjectHeader(parcel, header);
    }

    public CredentialParcel(AuthCredential authCredential, String str) {
        this.credential = authCredential;
        this.providerId = str;
    }
}
