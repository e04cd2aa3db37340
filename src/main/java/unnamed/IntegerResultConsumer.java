/*
 * Handles an Integer result for SettingsReportFragment by building a ReportValueAction from it and
 * passing that action to the parent activity's hideProgressBar.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IntegerResultConsumer implements ValueConsumer {
    public final SettingsReportFragment fragment;

    public IntegerResultConsumer(SettingsReportFragment $receiver) {
       this.fragment = $receiver;
    }

    @Override
    public final void accept(Object obj) {
        SettingsReportFragment fragment = this.fragment;
        Integer value = (Integer) obj;
        SettingsReportFragment.Companion companion = SettingsReportFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ReportValueAction action = new ReportValueAction(fragment, value);
        BaseActivity runner = fragment.getParentBaseActivity();
        // With no parent BaseActivity the action is created but never handed on, so the value is
        // dropped.
        if (runner != null) {
            runner.hideProgressBar(action);
        }
    }
}
