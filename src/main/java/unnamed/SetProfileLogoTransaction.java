/*
 * Realm transaction that stores the given bytes as a profile's logo. The model and bytes are
 * captured at construction and applied when the realm runs execute.
 */
package unnamed;
import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.ProfileSettingsModel;

public final class SetProfileLogoTransaction implements Realm.Transaction {
    public final ProfileSettingsModel profileModel;
    public final byte[] logoData;

    public SetProfileLogoTransaction(ProfileSettingsModel profileModel, byte[] logoData) {
        this.profileModel = profileModel;
        this.logoData = logoData;
    }

    @Override
    public final void execute(Realm realm) {
        ProfileSettingsModel profileModel = this.profileModel;
        byte[] logoData = this.logoData;
        // The realm argument is not used; the write goes through the captured model.
        profileModel.setLogo(logoData);
    }
}
