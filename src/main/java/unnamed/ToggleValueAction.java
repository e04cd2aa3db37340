package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the chosen language's name in the language entry of the general-settings screen.
 */
public final class ToggleValueAction extends Lambda implements Function0 {
    public final ToggleFragment fragment;
    public final String value;

    public ToggleValueAction(ToggleFragment fragment, String value) {
        super(0);
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public Object invoke() {
        FragmentSettingsBinding binding = fragment.getViewBinding();
        // The view may be gone by the time the progress bar is hidden.
        if (binding != null) {
            binding.clLanguage.tvValue.setText(value);
        }
        return Unit.INSTANCE;
    }
}
