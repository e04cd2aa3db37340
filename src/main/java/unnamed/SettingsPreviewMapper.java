/*
 * Mapper that turns a Pair of profile settings and an optional image URI into a chart preview
 * model.
 */
package unnamed;

import java.util.Optional;
import kotlin.Pair;

import io.reactivex.rxjava3.functions.Function;

import pl.zalroto.dynoroad.db.models.ProfileSettingsModel;
import pl.zalroto.dynoroad.rest.model.SettingsChartPreviewModel;

public final class SettingsPreviewMapper implements Function {
    public static final SettingsPreviewMapper INSTANCE = new SettingsPreviewMapper();

    @Override
    public final Object apply(Object it) {
        Pair pair = (Pair) it;
        ProfileSettingsModel settings = (ProfileSettingsModel) pair.getFirst();
        Optional imgURI = (Optional) pair.getSecond();
        // Each null text field becomes an empty string, while the image URI stays null when the
        // Optional is empty. The second argument is always null and the map argument is always
        // empty. Arguments are matched by position, so swapping two string fields, such as city
        // and country, would still compile and silently mix the values.
        SettingsChartPreviewModel model = new SettingsChartPreviewModel(
                settings.getAddress() != null ? settings.getAddress() : "",
                null,
                kotlin.collections.MapsKt.emptyMap(),
                settings.getCity() != null ? settings.getCity() : "",
                settings.getCompanyName() != null ? settings.getCompanyName() : "",
                settings.getCountry() != null ? settings.getCountry() : "",
                settings.getEMail() != null ? settings.getEMail() : "",
                (String) imgURI.orElse(null),
                settings.getPhoneNumber() != null ? settings.getPhoneNumber() : "",
                settings.getWebsite() != null ? settings.getWebsite() : "",
                settings.getZipCodeOrPostalCode() != null ? settings.getZipCodeOrPostalCode() : "");
        return model;
    }
}
