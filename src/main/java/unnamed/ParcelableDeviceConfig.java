/*
 * A Parcelable holding three parts: a FirstParcelPart, an IdpCredentialParcel and CredentialData.
 * writeToParcel stores them as fields 1 to 3 inside a parcel header. One constructor derives the
 * other two parts from the first, and the other takes all three as given.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class ParcelableDeviceConfig implements ParcelableResult {

    public static final Parcelable.Creator<ParcelableDeviceConfig> CREATOR = new CompositeParcelCreator();
    public FirstParcelPart config;
    public IdpCredentialParcel info;
    public CredentialData settings;

    public ParcelableDeviceConfig(FirstParcelPart firstParcelPart) {
        this.config = firstParcelPart;
        // If the list is empty or no entry has data, the loop leaves info null and the fallback
        // below applies.
        List<ConfigEntry> list = firstParcelPart.entries;
        this.info = null;
        // The last entry with non-empty data wins.
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i).data)) {
                this.info = new IdpCredentialParcel(list.get(i).name, list.get(i).data, firstParcelPart.flag);
            }
        }
        // With no entry carrying data, info is built from the flag alone.
        if (this.info == null) {
            this.info = new IdpCredentialParcel(firstParcelPart.flag);
        }
        this.settings = firstParcelPart.credentialData;
    }

    public ParcelableDeviceConfig(FirstParcelPart firstParcelPart, IdpCredentialParcel idpCredentialParcel, CredentialData credentialData) {
        this.config = firstParcelPart;
        this.info = idpCredentialParcel;
        this.settings = credentialData;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns the position that finishHeader needs, so every field write must sit
        // between those two calls. The field ids 1 to 3 must match what the reader expects.
        int header = ParcelUtils2.beginHeader(parcel, 20293);
        ParcelUtils2.writeParcelable(parcel, 1, this.config, i, false);
        ParcelUtils2.writeParcelable(parcel, 2, this.info, i, false);
        ParcelUtils2.writeParcelable(parcel, 3, this.settings, i, false);
        ParcelUtils2.finishHeader(parcel, header);
    }
}
