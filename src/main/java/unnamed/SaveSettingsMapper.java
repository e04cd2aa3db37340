/*
 * Mapping function that takes a Pair of a Boolean flag and a SettingsBodyModel. It returns the
 * owner's token observable mapped through a SettingsUpdateMapper2 holding both values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SaveSettingsMapper implements Function {

    public final SettingsStore owner;

    public SaveSettingsMapper(SettingsStore settingsStore) {
        this.owner = settingsStore;
    }

    @Override
    public final Object apply(Object obj) {
        SettingsStore settingsStore = this.owner;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(settingsStore, "this$0");
        // A null first element fails when unboxed, before any observable is built.
        boolean booleanValue = ((Boolean) pair.getFirst()).booleanValue();
        SettingsBodyModel body = (SettingsBodyModel) pair.getSecond();
        return settingsStore.mTokenStoreFacade.getObservable().map(new SettingsUpdateMapper2(booleanValue, body));
    }
}
