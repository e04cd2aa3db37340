/*
 * Rx consumer that sets the remember-account toggle on the settings screen to each Boolean value
 * it receives.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import pl.zalroto.dynoroad.view.Toggle;

public final class RememberAccountConsumer implements Consumer {
    public final ToggleFragment fragment;

    @Override
    public final void accept(Object obj) {
        BaseHomeFragment fragment = this.fragment;
        // An item that is not a Boolean fails this cast with ClassCastException.
        Boolean rememberAccount = (Boolean)obj;
        FragmentSettingsBinding binding = (FragmentSettingsBinding)fragment.getViewBinding();
        // The binding, the row and its toggle are each null-checked, so a value that arrives while
        // any of them is missing is dropped silently.
        if (binding != null) {
            SettingsToggleEntryBinding row = binding.clRememberAccount;
            if (row != null) {
                Toggle toggle = row.tValue;
                if (toggle != null) {
                    ViewUtilsKt.setState(toggle, rememberAccount);
                }
            }
        }
    }

    public RememberAccountConsumer(ToggleFragment fragment) {
        this.fragment = fragment;
    }
}
