/*
 * Kotlin no-argument action that copies the remember-account flag into the settings screen's
 * toggle. It walks from the fragment's view binding to the clRememberAccount entry and then to its
 * tValue toggle. If any link is null it skips the update and still returns Unit; otherwise it sets
 * the toggle's state from the captured Boolean.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.zalroto.dynoroad.view.Toggle;

public final class RememberAccountAction extends Lambda implements Function0 {
    public final ToggleFragment fragment;
    public final Boolean rememberAccount;

    @Override // unnamed.Function0
    public Object invoke() {
        BaseHomeFragment baseHomeFragment = this.fragment;
        int defaultIndex = ToggleFragment.DEFAULT_INDEX;
        // A null binding ends the action at once, so calling it after the binding is gone does
        // nothing.
        FragmentSettingsBinding binding = (FragmentSettingsBinding) baseHomeFragment.getViewBinding();
        if (binding != null) {
            SettingsToggleEntryBinding itemEntryBinding = binding.clRememberAccount;
            if (itemEntryBinding != null) {
                Toggle toggle = itemEntryBinding.tValue;
                if (toggle != null) {
                    Boolean rememberAccount = this.rememberAccount;
                    // The captured Boolean must be non-null, but this is only checked once the
                    // toggle was found, so a null flag throws only when the view exists.
                    Intrinsics.checkNotNullExpressionValue(rememberAccount, "rememberAccount");
                    ViewUtilsKt.setState(toggle, rememberAccount);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public RememberAccountAction(ToggleFragment toggleFragment, Boolean rememberAccount) {
        super(0);
        this.fragment = toggleFragment;
        this.rememberAccount = rememberAccount;
    }
}
