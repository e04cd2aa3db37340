package unnamed;

import kotlin.Unit;

import android.widget.Toast;

import pl.zalroto.dynoroad.view.Toggle;

public final class ReportOrderFailureHandler extends zb3 implements ra3 {
  public final SettingsReportFragment fragment;

  /**
   * Runs when changing the results order fails. It advances the toggle if present, then shows an
   * error toast.
   */
  @Override
  public Object b() {
    SettingsReportFragment settingsReportFragment = this.fragment;
    SettingsReportFragment.DrawingHelper drawingHelper = SettingsReportFragment.Companion;
    FragmentSettingsReportBinding binding = (FragmentSettingsReportBinding) settingsReportFragment.binding;
    ItemEntryBinding itemEntryBinding;
    // Null when the binding or its results-order entry is absent.
    Toggle toggle = binding != null && (itemEntryBinding = binding.resultsOrder) != null ? itemEntryBinding.toggle : null;
    if (toggle != null) {
      toggle.flipToNext();
    }
    // A duration of 1 is Toast.LENGTH_LONG.
    Toast.makeText(this.fragment.F1(), com.magicmotorsport.dynoroad.R.string.change_report_results_order_failure, 1).show();
    return Unit.INSTANCE;
  }

  public ReportOrderFailureHandler(SettingsReportFragment settingsReportFragment) {
    super(0);
    this.fragment = settingsReportFragment;
  }
}
