/*
 * Rx mapping function that ignores its Unit input and maps each emission to whatever the store
 * facade's getObservable() returns at that moment.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ResultMapper3 implements Function {
    public final ProfileSettingsStoreFacade store;

    @Override
    public final Object apply(Object obj) {
        ProfileSettingsStoreFacade store = this.store;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(store, "this$0");
        return store.getObservable();
    }

    public ResultMapper3(ProfileSettingsStoreFacade profileSettingsStoreFacade) {
        this.store = profileSettingsStoreFacade;
    }
}
