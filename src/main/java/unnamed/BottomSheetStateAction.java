/*
 * Accessibility command that moves a bottom sheet to one fixed state. perform ignores its view and
 * arguments, calls setState with the stored state, and always returns true to report the action as
 * handled.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetStateAction implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetStateAction(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments dragState) {
        behavior.setState(state);
        return true;
    }
}
