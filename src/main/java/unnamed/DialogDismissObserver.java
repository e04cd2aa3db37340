package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

public final class DialogDismissObserver implements Consumer {
    public final SettingsReportFragment fragment;

    public DialogDismissObserver(SettingsReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object result) {
        UnitResult result2 = (UnitResult) result;
        SettingsReportFragment.DrawingHelper companion = SettingsReportFragment.Companion;
        // Kotlin default-argument call: mask 1 makes the first parameter take its default, so the
        // null is ignored.
        BaseHomeFragment.popBackAndCallbackWithDefaults$default(this.fragment, null, 1, null);
    }
}
