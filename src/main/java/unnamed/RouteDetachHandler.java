/*
 * Consumer that, on each Unit signal, hands a RouteDetachAction for the fragment to the parent
 * activity's hideProgressBar.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RouteDetachHandler implements Consumer {
    public final ToggleFragment fragment;

    @Override
    public final void accept(Object obj) {
        ToggleFragment owner = fragment;
        Unit it = (Unit) obj;

        int i = ToggleFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(owner, "this$0");

        RouteDetachAction action = new RouteDetachAction(owner);
        BaseActivity parentActivity = owner.getParentBaseActivity();
        // With no parent activity, the signal is dropped and the action is never handed on.
        if (parentActivity != null) {
            parentActivity.hideProgressBar(action);
        }
    }

    public RouteDetachHandler(ToggleFragment fragment) {
        this.fragment = fragment;
    }
}
