/*
 * Rx consumer for a Unit event that wraps the SettingsReportFragment in a ReportPopupAction and
 * passes it to the parent activity's hideProgressBar.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PopupOpenListener implements Consumer {
    public final SettingsReportFragment fragment;

    public PopupOpenListener(SettingsReportFragment settingsReportFragment) {
        this.fragment = settingsReportFragment;
    }

    @Override
    public final void accept(Object obj) {
        SettingsReportFragment settingsReportFragment = this.fragment;
        Unit unit = (Unit) obj;
        SettingsReportFragment.Companion companion = SettingsReportFragment.Companion;
        Intrinsics.checkNotNullParameter(settingsReportFragment, "this$0");
        ReportPopupAction popupAction = new ReportPopupAction(settingsReportFragment);
        BaseActivity activity = settingsReportFragment.getParentBaseActivity();
        // With no parent BaseActivity the popup action is dropped, not retried.
        if (activity != null) {
            activity.hideProgressBar(popupAction);
        }
    }
}
