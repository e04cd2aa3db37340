/*
 * Takes a pair of an enabled flag and a settings body. It returns the owner's token store
 * observable, with each token item mapped by a SettingsUpdateMapper2 built from that flag and
 * body.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsUpdater implements Function {
    public final ReportSettingsOwner owner;

    public SettingsUpdater(ReportSettingsOwner reportSettingsOwner) {
        this.owner = reportSettingsOwner;
    }

    @Override
    public final Object apply(Object object) {
        ReportSettingsOwner owner = this.owner;
        Pair pair = (Pair) object;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Unboxing throws NullPointerException if the pair's first value is null.
        boolean enabled = (Boolean) pair.getFirst();
        SettingsBodyModel settingsModel = (SettingsBodyModel) pair.getSecond();
        return owner.mTokenStoreFacade.getObservable().map(new SettingsUpdateMapper2(enabled, settingsModel));
    }
}
