/*
 * Splits a Pair of a Boolean flag and a SettingsBodyModel, then maps each value from the owner's
 * token store through a SettingsUpdateMapper2 built from both parts.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsSaveFunction implements Function {
    public final SettingsStore owner;

    public SettingsSaveFunction(SettingsStore p0) {
        this.owner = p0;
    }

    @Override
    public final Object apply(Object p0) {
        SettingsStore owner = this.owner;
        Pair p02 = (Pair) p0;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        boolean booleanValue = ((Boolean) p02.getFirst()).booleanValue();
        SettingsBodyModel second = (SettingsBodyModel) p02.getSecond();
        // Both parts are read before the token stream is subscribed, and the mapper keeps them.
        return owner.mTokenStoreFacade.getObservable().map(new SettingsUpdateMapper2(booleanValue, second));
    }
}
