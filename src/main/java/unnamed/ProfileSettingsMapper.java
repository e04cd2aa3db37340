/*
 * Rx mapping function that takes a Pair of token and profile and returns a new
 * ProfileSettingsModel copying the profile's fields one by one. Where the profile has no company
 * name, the token's username is used instead. The input profile itself is never modified.
 */
package unnamed;

import kotlin.Pair;

import io.reactivex.rxjava3.functions.Function;

import pl.zalroto.dynoroad.db.models.ProfileSettingsModel;
import pl.zalroto.dynoroad.db.models.TokenModel;

public final class ProfileSettingsMapper implements Function {
    public static final ProfileSettingsMapper instance = new ProfileSettingsMapper();

    @Override
    public final Object apply(Object obj) {
        // The input must be a Pair whose first element is a TokenModel and whose second is a
        // ProfileSettingsModel, or a cast fails with ClassCastException.
        Pair pair = (Pair)obj;
        TokenModel token = (TokenModel)pair.getFirst();
        ProfileSettingsModel profile = (ProfileSettingsModel)pair.getSecond();

        // The copy starts with all nine constructor values null, and the setters below then fill
        // each one in.
        ProfileSettingsModel clone = new ProfileSettingsModel(null, null, null, null, null, null, null, null, null);
        clone.setAddress(profile.getAddress());
        clone.setCity(profile.getCity());
        String name = profile.getCompanyName();
        // Only null triggers the fallback; an empty company name is copied as is. For example, a
        // null name with username "abc" yields "abc".
        clone.setCompanyName(name == null ? token.getUsername() : name);
        clone.setCountry(profile.getCountry());
        clone.setEMail(profile.getEMail());
        clone.setLogo(profile.getLogo());
        clone.setPhoneNumber(profile.getPhoneNumber());
        clone.setWebsite(profile.getWebsite());
        clone.setZipCodeOrPostalCode(profile.getZipCodeOrPostalCode());
        return clone;
    }
}
