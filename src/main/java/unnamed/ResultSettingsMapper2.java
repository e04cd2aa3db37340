/*
 * Maps an incoming list to the result settings observable of the store facade, with every emitted
 * settings value paired with that same list.
 */
package unnamed;

import kotlin.Pair;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ResultSettingsMapper2 implements Function {

    public final ResultSettingsStoreFacade storeFacade;

    public ResultSettingsMapper2(ResultSettingsStoreFacade resultSettingsStoreFacade) {
        this.storeFacade = resultSettingsStoreFacade;
    }

    @Override
    public final Object apply(Object obj) {

        final ResultSettingsStoreFacade resultSettingsStoreFacade = this.storeFacade;
        final List list = (List) obj;



        // A null facade fails here, before getObservable is called.
        Intrinsics.checkNotNullParameter(resultSettingsStoreFacade, "$resultSettingsStoreFacade");


        // Pairs the list with the loaded result settings
        return resultSettingsStoreFacade.getObservable().map(settings -> new Pair<>(list, settings));
    }
}
