/*
 * A no-argument callback holding the fragment and the flag; when invoked, it writes the flag into
 * the advanced-features row's toggle through ViewUtilsKt.setState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the saved advanced-features flag on its toggle in the general-settings screen.
 */
public final class ToggleEnabledTask extends Lambda implements Function0 {
    public final ToggleFragment fragment;
    public final Boolean enabled;

    public ToggleEnabledTask(ToggleFragment fragment, Boolean enabled) {
        super(0);
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        FragmentSettingsBinding binding = fragment.getViewBinding();
        // A null binding means there is no view to update, so the call does nothing and still
        // returns Unit.
        if (binding != null) {
            ViewUtilsKt.setState(binding.clAdvancedFeatures.tValue, enabled);
        }
        return Unit.INSTANCE;
    }
}
