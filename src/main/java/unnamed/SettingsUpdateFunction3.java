/*
 * Maps a (flag, settings body) pair to a stream from the token store. Each token value is wrapped
 * in a ValueBox and then combined with the flag and settings by SettingsModelMapper.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsUpdateFunction3 implements Function {
    public final SettingsStore settingsStore;

    public SettingsUpdateFunction3(SettingsStore settingsStore) {
        this.settingsStore = settingsStore;
    }

    @Override
    public final Object apply(Object obj) {
        SettingsStore settingsStore = this.settingsStore;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(settingsStore, "this$0");
        // Unboxing throws NullPointerException if the pair's first element is null.
        boolean booleanValue = (Boolean) pair.getFirst();
        SettingsBodyModel settings = (SettingsBodyModel) pair.getSecond();
        return settingsStore.mTokenStoreFacade.getObservable().map(ValueBox::new).map(new SettingsModelMapper(booleanValue, settings));
    }
}
