/*
 * When a Unit result arrives, hides the settings report fragment's big blocking progress bar,
 * passing null.
 */
package unnamed;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

public final class DialogDismissObserver implements Consumer {
    public final SettingsReportFragment fragment;

    public DialogDismissObserver(SettingsReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object result) {
        // A value that is not a Unit fails this cast.
        Unit result2 = (Unit) result;
        SettingsReportFragment.Companion companion = SettingsReportFragment.Companion;
        this.fragment.hideBigBlockingProgressBar(null);
    }
}
