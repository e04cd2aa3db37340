/*
 * Mapping function that splits a Pair into a list and a ResultSettingsModel. It returns the
 * settings store's getSettings() stream mapped through a ResultsCombinerFunction holding both, so
 * each settings emission is combined with that list and model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

import java.util.List;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class ResultSettingsMapper4 implements Function {

    public final TrackStore2 settingsStore;

    public ResultSettingsMapper4(TrackStore2 trackStore) {
        this.settingsStore = trackStore;
    }

    @Override
    public final Object apply(Object obj) {
        TrackStore2 settingsStore = this.settingsStore;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(settingsStore, "$measurementSettingsStoreFacade");
        List list = (List) pair.getFirst();
        ResultSettingsModel resultSettingsModel = (ResultSettingsModel) pair.getSecond();
        return settingsStore.getSettings().map(new ResultsCombinerFunction(list, resultSettingsModel));
    }
}
