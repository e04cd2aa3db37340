/*
 * Rx consumer that, for each emitted Unit, asks the fragment's parent activity to hide its
 * progress bar and passes it a new ReportOrderFailureHandler bound to that fragment.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RouteConsumer implements Consumer {
    public final SettingsReportFragment fragment;

    public RouteConsumer(SettingsReportFragment settingsReportFragment) {
        this.fragment = settingsReportFragment;
    }

    @Override // unnamed.ThrowingConsumer2
    public final void accept(Object obj) {
        SettingsReportFragment settingsReportFragment = this.fragment;
        // The cast only checks the item's type, because Unit carries no data.
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(settingsReportFragment, "this$0");
        ReportOrderFailureHandler reportOrderFailureHandler = new ReportOrderFailureHandler(settingsReportFragment);
        BaseActivity parentBaseActivity = settingsReportFragment.getParentBaseActivity();
        // With no parent activity nothing is hidden, and the new handler is dropped.
        if (parentBaseActivity != null) {
            parentBaseActivity.hideProgressBar(reportOrderFailureHandler);
        }
    }
}
