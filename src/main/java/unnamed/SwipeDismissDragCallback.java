/*
 * Dismisses a child view for a SwipeDismissBehavior without a drag. If the behavior allows it, the
 * view is shifted by its full width in the swipe direction and made fully transparent.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.Objects;

public class SwipeDismissDragCallback implements DragCallback {

    public final SwipeDismissBehavior behavior;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean dismissView(View child, DragCallback.DragState dragState) {
        if (behavior.canSwipeDismissView(child)) {
            boolean mIsRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            // End-to-start means leftward: START_TO_END in a right-to-left layout, or END_TO_START
            // in a left-to-right one. For example, a 300-pixel view then moves by -300.
            boolean isEndToStart = (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && mIsRtl)
                    || (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !mIsRtl);
            int offset = child.getWidth();
            if (isEndToStart) {
                offset = -offset;
            }
            ViewCompat.offsetLeftAndRight(child, offset);
            child.setAlpha(0f);
            Objects.requireNonNull(behavior);
            return true;
        }
        // The view is left untouched when the behavior refuses to dismiss it.
        return false;
    }
}
