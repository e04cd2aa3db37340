/*
 * An RxJava function that pairs the value inside an incoming Optional with the held profile
 * settings model.
 */
package unnamed;

import java.util.Optional;
import kotlin.Pair;

import io.reactivex.rxjava3.functions.Function;

import pl.zalroto.dynoroad.db.models.ProfileSettingsModel;

public final class ProfileSettingsMapper2 implements Function {

    public final ProfileSettingsModel profileSettings;

    public ProfileSettingsMapper2(ProfileSettingsModel profileSettings) {
        this.profileSettings = profileSettings;
    }

    @Override
    public final Object apply(Object reportRestModelOptional) {
        // Optional.get throws NoSuchElementException on an empty Optional, so only present values
        // may arrive here.
        return new Pair<>(((Optional) reportRestModelOptional).get(), profileSettings);
    }
}
