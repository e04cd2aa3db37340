package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SaveSettingsMapper implements Function2 {

    public final SettingsStore owner;

    public SaveSettingsMapper(SettingsStore settingsStore) {
        this.owner = settingsStore;
    }

    @Override
    public final Object apply(Object obj) {
        SettingsStore settingsStore = this.owner;
        Pair2 pair = (Pair2) obj;
        Intrinsics.checkNotNullParameter(settingsStore, "this$0");
        // Unboxing throws if the first element is null. Each pair starts a new observation of the
        // settings source.
        boolean booleanValue = ((Boolean) pair.first).booleanValue();
        SettingsBodyModel body = (SettingsBodyModel) pair.second;
        return settingsStore.settingsSource.observe().map(new SaveSettingsRequest(booleanValue, body));
    }
}
