/*
 * A no-argument callback bound to one profile fragment. Each invocation forwards to that
 * fragment's saveButtonClicked and returns Unit, so the button needs no other state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The profile screen's enabled save button: saves the changes (SettingsProfileFragment::saveButtonClicked). */
public final class SaveClickHandler extends Lambda<Unit> implements Function0<Unit> {
    public final SettingsProfileFragment fragment;

    public SaveClickHandler(SettingsProfileFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.saveButtonClicked();
        return Unit.INSTANCE;
    }
}
