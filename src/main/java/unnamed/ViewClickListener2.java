/*
 * Click handler that asks the owning SettingsFragment to show its blur overlay.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class ViewClickListener2 implements View.OnClickListener {
  public final SettingsFragment owner;

  public ViewClickListener2(SettingsFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View v) {
    SettingsFragment owner = this.owner;
    SettingsFragment.SettingsFragmentCompanion companion = SettingsFragment.Companion;
    // A null owner only fails here, on the first click, not at construction.
    Objects.requireNonNull(owner);
    // The overlay callback is bound to the same fragment.
    owner.showBlurOverlay2(new SettingsOverlayCallback(owner));
  }
}
