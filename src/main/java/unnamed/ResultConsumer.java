/*
 * On any Unit result, calls the ToggleFragment's popBackFragment with its parent fragment manager;
 * the value itself carries nothing and is only cast.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ResultConsumer implements ValueConsumer {
    public final ToggleFragment fragment;

    public ResultConsumer(ToggleFragment $receiver) {
       this.fragment = $receiver;
    }

    @Override
    public final void accept(Object obj) {
        ToggleFragment fragment = this.fragment;
        Unit value = (Unit) obj;
        int zero = ToggleFragment.ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.popBackFragment(fragment.getParentFragmentManager());
    }
}
