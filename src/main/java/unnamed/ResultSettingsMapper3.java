/*
 * Maps each ResultSettingsModel to a pair holding that model and the value inside the captured
 * Optional.
 */
package unnamed;

import java.util.Optional;
import kotlin.Pair;

import io.reactivex.rxjava3.functions.Function;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class ResultSettingsMapper3 implements Function {
    public final Optional provider;

    @Override
    public final Object apply(Object obj) {
        Optional provider = this.provider;
        final ResultSettingsModel model = (ResultSettingsModel)obj;
        // Optional.get throws NoSuchElementException when the Optional is empty, so an empty
        // Optional makes every mapping fail.
        Object deviceInfo = provider.get();
        return new Pair<>(model, deviceInfo);
    }

    public ResultSettingsMapper3(Optional provider) {
        this.provider = provider;
    }
}
