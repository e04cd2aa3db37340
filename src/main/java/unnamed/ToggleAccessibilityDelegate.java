/*
 * Sets the accessibility description of the calendar toggle. A visible toggleButton in the host
 * gives the year-selection text; any other visibility gives the day-selection text.
 */
package unnamed;

import android.view.View;

import com.magicmotorsport.dynoroad.R;

/**
 * Accessibility delegate that describes which selection the calendar toggle switches to.
 */
public class ToggleAccessibilityDelegate extends AccessibilityDelegateCompat {
  public final DatePickerHost host;

  public ToggleAccessibilityDelegate(DatePickerHost host) {
    this.host = host;
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    // The inherited node setup runs first, and the description is added to that node afterwards.
    b.onInitializeAccessibilityNodeInfo(host, info.b);
    String desc;
    if (this.host.toggleButton.getVisibility() == View.VISIBLE) {
      desc = this.host.getString(R.string.mtrl_picker_toggle_to_year_selection);
    } else {
      desc = this.host.getString(R.string.mtrl_picker_toggle_to_day_selection);
    }

    info.o(desc);
  }
}
