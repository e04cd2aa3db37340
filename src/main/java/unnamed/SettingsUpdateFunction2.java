/*
 * An RxJava function that unpacks a pair of a Boolean and a settings body. It returns the owner's
 * token stream, with each token mapped through a SettingsUpdateMapper2 that holds both values.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsUpdateFunction2 implements Function {

    public final SettingsStore owner;

    public SettingsUpdateFunction2(SettingsStore owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(final Object input) {
        final Pair pair = (Pair) input;
        // Unboxing here means a null first element throws NullPointerException.
        boolean booleanValue = (Boolean) pair.getFirst();
        SettingsBodyModel settingsBody = (SettingsBodyModel) pair.getSecond();
        return owner.mTokenStoreFacade.getObservable().map(new SettingsUpdateMapper2(booleanValue, settingsBody));
    }
}
