/*
 * Rx consumer that ignores its Unit value and, on each emission, calls
 * hideBigBlockingProgressBar(null) on the SettingsProfileFragment.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ResetConsumer2 implements Consumer {
    public final SettingsProfileFragment fragment;

    @Override
    public final void accept(Object obj) {
        SettingsProfileFragment fragment = this.fragment;
        Unit unit = (Unit) obj;
        int zero = SettingsProfileFragment.zero;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.hideBigBlockingProgressBar(null);
    }

    public ResetConsumer2(SettingsProfileFragment fragment) {
        this.fragment = fragment;
    }
}
