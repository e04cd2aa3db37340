/*
 * Maps a list to an Observable that pairs that same list with each settings value emitted by the
 * store's observable.
 */
package unnamed;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ResultSettingsMapper implements Function {
    public final ResultSettingsStoreFacade store;

    public ResultSettingsMapper(ResultSettingsStoreFacade resultSettingsStoreFacade) {
        this.store = resultSettingsStoreFacade;
    }

    @Override
    public final Object apply(Object obj) {
        ResultSettingsStoreFacade resultSettingsStoreFacade = this.store;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(resultSettingsStoreFacade, "$resultSettingsStoreFacade");
        // The lambda captures this call's list, so every settings emission is paired with it,
        // giving one Pair per emission.
        return resultSettingsStoreFacade.getObservable().map(settings -> new Pair<>(list, settings));
    }
}
