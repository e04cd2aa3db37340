/*
 * Turns raw touch events on a list item into a pressed highlight and a click callback, and treats
 * the gesture as a swipe once the tracked item's horizontal translation exceeds 2. The item is
 * held weakly, so once it is collected every event returns false and nothing is invoked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ClickTouchListener implements View.OnTouchListener {
    public final Function0<Unit> clickListener;
    public final WeakReference<View> itemViewRef;

    public ClickTouchListener(View view, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(function0, "mClickListener");
        this.clickListener = function0;
        this.itemViewRef = new WeakReference<>(view);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        View view2 = this.itemViewRef.get();
        if (view2 == null) {
            return false;
        }
        // Action codes are MotionEvent's: 0 down, 1 up, 2 move, 3 cancel; only down and move claim
        // the event by returning true.
        switch (motionEvent.getAction()) {
            case 0:
                if (view != null) {
                    view.setPressed(true);
                }
                return true;
            case 1:
                // A release only counts as a click while the item has not been swiped aside.
                if (Math.abs(view2.getTranslationX()) <= 2.0f) {
                    if (view != null) {
                        view.performClick();
                    }
                    this.clickListener.invoke();
                }
                break;
            case 2:
                // A move with the item shifted by, say, 5.0 clears the highlight, so it does not
                // linger while the item is being swiped.
                if (((float) 2) < Math.abs(view2.getTranslationX()) && view != null) {
                    view.setPressed(false);
                }
                return true;
            case 3:
                break;
            default:
                return false;
        }
        // Up and cancel both end here: the highlight is cleared and false is returned.
        if (view == null) {
            return false;
        }
        view.setPressed(false);
        return false;
    }
}
