/*
 * Sets tab titles for a TabLayoutMediator: position 0 gets the measurements string, and every
 * other position gets the performance string.
 */
package unnamed;

import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

import android.widget.HorizontalScrollView;

import com.google.android.material.tabs.TabLayout;
import com.magicmotorsport.dynoroad.R;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
  @Override
  public void onConfigureTab(TabLayout.Tab tab, int position) {
    Intrinsics.checkNotNullParameter(tab, "tab");
    int stringRes = position == 0
        ? R.string.measurements
        : R.string.performance;

    // The text is loaded through the parent view's resources, so a tab not yet attached to a
    // TabLayout is rejected with IllegalArgumentException.
    HorizontalScrollView parent = tab.parent;
    if (parent == null) {
      throw new IllegalArgumentException("Tab not attached to a TabLayout");
    }
    CharSequence text = parent.getResources().getText(stringRes);
    tab.setText(text);
  }
}
