/*
 * Rx consumer that, on each emission, hides the big blocking progress bar of the
 * ResultSettingsFragment it was built with.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConsumerAction implements Consumer {
    public final ResultSettingsFragment owner;

    public ConsumerAction(ResultSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        ResultSettingsFragment resultSettingsFragment = this.owner;
        // The emitted value must be a Unit, or a ClassCastException is thrown; its content is
        // otherwise ignored.
        Unit unit = (Unit) obj;
        int i = ResultSettingsFragment.INITIAL_NO_OP_ID;
        Intrinsics.checkNotNullParameter(resultSettingsFragment, "this$0");
        // The argument passed to hideBigBlockingProgressBar is always null here.
        resultSettingsFragment.hideBigBlockingProgressBar(null);
    }
}
