package unnamed;

import android.content.Context;

/** The Realm of the profile settings row (ProfileSettingsDeleteCallback clears it in a transaction). */
public class ProfileSettingsProvider extends RealmProvider {
    public ProfileSettingsProvider(Context context, DataSource preconditions) {
        super(context, preconditions);
    }
}
