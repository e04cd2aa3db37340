package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ResetDashboardListener implements Consumer {
    public final ResultSettingsFragment owner;

    @Override
    public final void accept(Object event) {
        ResultSettingsFragment settingsFragment = this.owner;
        // The event must be a Unit; its content is otherwise ignored, and any emission closes this
        // fragment.
        Unit unit = (Unit) event;
        int initialNoOpId = ResultSettingsFragment.INITIAL_NO_OP_ID;

        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        settingsFragment.hideBigBlockingProgressBar(null);
    }

    public ResetDashboardListener(ResultSettingsFragment owner) {
        this.owner = owner;
    }
}
