/*
 * Flips the fragment's results-order toggle to its next state and shows a long toast with the
 * order-change failure message. As a Kotlin no-argument function, it returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.widget.Toast;

import pl.zalroto.dynoroad.view.Toggle;

public final class ReportOrderFailureHandler extends Lambda implements Function0 {
  public final SettingsReportFragment fragment;

  @Override
  public Object invoke() {
    SettingsReportFragment settingsReportFragment = this.fragment;
    SettingsReportFragment.Companion drawingHelper = SettingsReportFragment.Companion;
    FragmentSettingsReportBinding binding = (FragmentSettingsReportBinding) settingsReportFragment.getMViewBinding();
    ReportToggleEntryBinding itemEntryBinding;
    // If the binding or its results-order entry is null, the toggle is left alone and only the
    // toast is shown.
    Toggle toggle = binding != null && (itemEntryBinding = binding.clResultsOrder) != null ? itemEntryBinding.tValue : null;
    if (toggle != null) {
      toggle.flipToNext();
    }
    Toast.makeText(this.fragment.requireContext(), com.magicmotorsport.dynoroad.R.string.change_report_results_order_failure, 1).show();
    return Unit.INSTANCE;
  }

  public ReportOrderFailureHandler(SettingsReportFragment settingsReportFragment) {
    super(0);
    this.fragment = settingsReportFragment;
  }
}
