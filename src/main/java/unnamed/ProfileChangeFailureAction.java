/*
 * A no-argument Kotlin lambda that shows a short toast on the profile settings fragment saying the
 * profile data change failed, then returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.widget.Toast;

public final class ProfileChangeFailureAction extends Lambda implements Function0 {

    public final SettingsProfileFragment fragment;

    public ProfileChangeFailureAction(SettingsProfileFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireContext throws IllegalStateException if the fragment is detached when this runs.
        Toast.makeText(fragment.requireContext(),
                com.magicmotorsport.dynoroad.R.string.profile_data_change_failed, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
