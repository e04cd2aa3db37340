/*
 * Each click opens a new ResultSettingsFragment on the owning fragment's home, tagged
 * "settings_result".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment owner;

    @Override
    public final void onClick(View view) {
        SettingsFragment homeFragment = owner;

        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        homeFragment.addFragmentToHome(new ResultSettingsFragment(), "settings_result");
    }

    public SettingsClickListener(SettingsFragment toggleFragment) {
        this.owner = toggleFragment;
    }
}
