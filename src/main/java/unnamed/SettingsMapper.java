/*
 * RxJava mapper that pairs a Boolean, derived from the incoming Optional and the captured settings
 * model, with that same settings model.
 */
package unnamed;
import java.util.Optional;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsMapper implements Function {
    public final SettingsBodyModel settings;
    
    public SettingsMapper(final SettingsBodyModel settings) {
        this.settings = settings;
    }
    
    @Override
    public final Object apply(final Object o) {
        final Boolean value = LambdaSupport.hasValueChecked(this.settings, "$settingsModel", (Optional) o);
        // Every output pairs with the same settings object given to the constructor.
        return new Pair<>(value, this.settings);
    }
}
