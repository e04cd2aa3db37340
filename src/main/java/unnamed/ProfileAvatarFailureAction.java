/*
 * No-argument Kotlin function that shows a short toast with the avatar-change-failure string in
 * the fragment's context and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.widget.Toast;

public final class ProfileAvatarFailureAction extends Lambda implements Function0 {
    public final SettingsProfileFragment fragment;

    @Override
    public Object invoke() {
        // Duration 0 is Toast.LENGTH_SHORT, and requireContext throws if the fragment is not
        // attached.
        Toast.makeText(fragment.requireContext(), com.magicmotorsport.dynoroad.R.string.profile_avatar_change_failed, 0).show();

        return Unit.INSTANCE;
    }

    public ProfileAvatarFailureAction(SettingsProfileFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
