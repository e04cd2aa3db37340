package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetStateAction implements DragCallback {
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetStateAction(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean onActionPerformed(View view, DragCallback.DragState dragState) {
        // Applies the stored state each time the action runs.
        behavior.K(state);
        // The action always counts as handled.
        return true;
    }
}
