package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import java.util.List;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class ResultSettingsMapper4 implements Function2 {

    public final TrackStore2 settingsStore;

    public ResultSettingsMapper4(TrackStore2 trackStore) {
        this.settingsStore = trackStore;
    }

    @Override
    public final Object apply(Object obj) {
        TrackStore2 settingsStore = this.settingsStore;
        // Expects a Pair2 with a List first and a ResultSettingsModel second. Any other shape
        // fails the casts.
        Pair2 pair = (Pair2) obj;
        Intrinsics.checkNotNullParameter(settingsStore, "$measurementSettingsStoreFacade");
        List list = (List) pair.first;
        ResultSettingsModel resultSettingsModel = (ResultSettingsModel) pair.second;
        // Both values are captured for ResultsCombinerFunction, which is applied to what the
        // settings store emits.
        return settingsStore.getSettings().map(new ResultsCombinerFunction(list, resultSettingsModel));
    }
}
