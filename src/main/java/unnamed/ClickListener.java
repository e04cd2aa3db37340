/*
 * Handles a click by first showing the fragment's progress overlay, then emitting Unit into the
 * view model's reset-all subject.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.view.View;

public final class ClickListener implements android.view.View.OnClickListener {

    public final ToggleFragment fragment;

    @Override
    public final void onClick(View view) {
        final var fragment = this.fragment;
        int defaultIndex = ToggleFragment.DEFAULT_INDEX;
        // Throws if the stored fragment is null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.showProgressOverlay();
        fragment.getViewModel().getResetAllSubject().onNext(Unit.INSTANCE);
    }

    public ClickListener(ToggleFragment fragment) {
        this.fragment = fragment;
    }
}
