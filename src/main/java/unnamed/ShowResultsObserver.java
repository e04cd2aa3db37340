/*
 * Rx consumer that calls the fragment's popBackAfterSave for each item it receives.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ShowResultsObserver implements Consumer<Object> {
    public final ChangeVehicleDataFragment fragment;

    @Override
    public final void accept(final Object o) {
        ChangeVehicleDataFragment fragment = this.fragment;
        // The item must be a Unit; any other type throws ClassCastException before the fragment is
        // touched.
        Unit unit = (Unit) o;
        int flag = ChangeVehicleDataFragment.staticFlag;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.popBackAfterSave();
    }

    public ShowResultsObserver(final ChangeVehicleDataFragment fragment) {
        this.fragment = fragment;
    }
}
