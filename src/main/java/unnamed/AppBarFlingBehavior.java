/*
 * Lets the user drag an AppBarLayout directly and fling it after release, on top of the base
 * behavior bs1. Each touch event first reaches j, which returns true to claim the gesture. A then
 * moves the bar by finger deltas and starts a fling when the finger is released. The two methods
 * share the drag flag, active pointer, last Y and velocity tracker, so A can only drag after j has
 * accepted an ACTION_DOWN. A fling runs in an OverScroller that FlingRunnable steps once per
 * frame, ending with onFlingFinished. Subclasses supply the offset clamping through
 * clampAndSetOffset and getMaxDragOffset.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AppBarFlingBehavior<V extends View> extends bs1<V> {

    /**
     * Scaled touch slop in pixels, read lazily on the first call to j; -1 means it has not been
     * read yet.
     */
    public int touchSlop = -1;

    /**
     * Created on the first release in A and reused for later flings. j aborts it when a new touch
     * lands on the bar mid-fling, which makes the posted FlingRunnable finish on its next frame.
     */
    public OverScroller scroller;

    /**
     * Pointer whose Y drives the drag. It is set on an accepted ACTION_DOWN in j, moved on
     * ACTION_POINTER_UP, and reset to INVALID_POINTER_ID on up or cancel.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;

    /**
     * Runnable that continues a running fling on each animation frame.
     */
    public Runnable flingRunnable;

    /**
     * True from an accepted ACTION_DOWN until up or cancel; both j and A read it.
     */
    public boolean isBeingDragged;
    public int lastTouchY;
    /**
     * Obtained when a drag starts, then recycled and nulled on up or cancel, so it only records
     * the current gesture.
     */
    public VelocityTracker velocityTracker;

    public AppBarFlingBehavior() {
    }

    public AppBarFlingBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract int getMaxDragOffset();

    public abstract int clampAndSetOffset(CoordinatorLayout parent, final V child, final int offset,
                                   final int minOffset, final int maxOffset);

    /**
     * Moves the bar by a finger delta: the target is getMaxDragOffset() minus dy, clamped to the
     * given range. With getMaxDragOffset() at 0 and dy at 30 the target is -30, which is kept only
     * if minOffset is at most -30.
     */
    public final int scrollByOffset(
            CoordinatorLayout parent, final V layout, int dy, final int minOffset,
            final int maxOffset) {
        return clampAndSetOffset(parent, layout, getMaxDragOffset() - dy, minOffset, maxOffset);
    }

    /**
     * Passes the full int range as bounds, so the offset is not limited here. Fling positions
     * already stay within the scroller's own bounds.
     */
    public int scrollToOffset(
            CoordinatorLayout parent, V child, int offset) {
        return clampAndSetOffset(parent, child, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public boolean j(CoordinatorLayout parent, final V layout, final MotionEvent event) {

        // The slop is read here rather than in a constructor because the no-argument constructor
        // has no context to read it from.
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }

        // Shortcut since we're being dragged
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && isBeingDragged) {
            // While dragging, a move that goes beyond the slop from the last recorded Y claims the
            // gesture. lastTouchY is only updated then, so small moves add up until together they
            // pass the slop.
            if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
                return false;
            }

            int pointerIndex = event.findPointerIndex(activePointerId);
            if (pointerIndex == -1) {
                return false;
            }

            final int y = (int) event.getY(pointerIndex);
            final int yDiff = Math.abs(y - lastTouchY);

            if (yDiff > touchSlop) {
                lastTouchY = y;
                return true;
            }
        }

        // A new gesture clears the active pointer first, so a rejected down leaves no pointer for
        // A to track.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            activePointerId = MotionEvent.INVALID_POINTER_ID;

            final int x = (int) event.getX();
            final int y = (int) event.getY();

            // This cast requires the concrete subclass to be an AppBarLayout.BaseBehavior,
            // otherwise it throws ClassCastException.
            AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) this;
            WeakReference scrollingViewRef = behavior.p;

            // The bar can only be dragged while the linked scrolling view is at its top
            boolean canDragAppBar;
            // With no weak reference the bar can always be dragged. With one, the referenced view
            // must still exist, be shown and be unable to scroll further up
            // (canScrollVertically(-1) returns false).
            if (scrollingViewRef != null) {
                View scrollingView = (View) scrollingViewRef.get();
                canDragAppBar = scrollingView != null && scrollingView.isShown()
                        && !scrollingView.canScrollVertically(-1);
            } else {
                canDragAppBar = true;
            }

            // parent.j(layout, x, y) must also be true for the drag to start.
            isBeingDragged = canDragAppBar && parent.j(layout, x, y);
            if (isBeingDragged) {
                lastTouchY = y;
                activePointerId = event.getPointerId(0);
                ensureVelocityTracker();

                // Touching the bar mid-fling stops the fling and claims the gesture at once, so
                // the bar does not keep moving under the finger.
                if (scroller != null && !scroller.isFinished()) {
                    scroller.abortAnimation();
                    return true;
                }
            }
        }

        // Once the tracker exists, every event seen here feeds it, including the down, so the
        // release velocity in A covers the whole drag.
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }

        return false;
    }

    @Override
    public boolean A(CoordinatorLayout parent, final V child, final MotionEvent ev) {
        boolean consumed = false;

        switch (ev.getActionMasked()) {
            // On release, velocity is measured in pixels per second for the active pointer. A
            // fling then starts from B() toward an offset between minus the total scroll range and
            // 0.
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    velocityTracker.computeCurrentVelocity(1000);
                    float yvel = velocityTracker.getYVelocity(activePointerId);

                    int appBarLayoutMinHeightOffset = -((AppBarLayout) child).getTotalScrollRange();
                    // Any fling still posted is removed first, so only one runnable moves the bar
                    // at a time.
                    if (flingRunnable != null) {
                        child.removeCallbacks(flingRunnable);
                        flingRunnable = null;
                    }
                    if (scroller == null) {
                        scroller = new OverScroller(child.getContext());
                    }
                    scroller.fling(0, B(), 0, Math.round(yvel), 0, 0, appBarLayoutMinHeightOffset, 0);
                    // If the fling has no distance to cover, computeScrollOffset returns false and
                    // the finish step runs at once instead of posting a frame.
                    if (scroller.computeScrollOffset()) {
                        flingRunnable = new FlingRunnable(parent, child);
                        AtomicInteger nextGeneratedId = ia.a;
                        child.postOnAnimation(flingRunnable);
                    } else {
                        onFlingFinished(parent, child);
                    }

                    consumed = true;
                }
                // fall through
            case MotionEvent.ACTION_CANCEL: {
                // This code also runs after a release, through the fall-through, so the tracker is
                // only recycled after the fling velocity has been read.
                isBeingDragged = false;
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_MOVE:
                int activePointerIndex = ev.findPointerIndex(activePointerId);
                if (activePointerIndex == -1) {
                    // A pointer id that is not in the event ends handling without consuming it.
                    // This includes INVALID_POINTER_ID when no drag was started.
                    return false;
                }

                final int y = (int) ev.getY(activePointerIndex);
                // dy is positive when the finger moves up. For example, lastTouchY 200 and y 170
                // give dy 30, so the target becomes getMaxDragOffset() - 30, clamped between minus
                // the down nested scroll range and 0.
                int dy = lastTouchY - y;

                lastTouchY = y;

                scrollByOffset(parent, child, dy, -((AppBarLayout) child).getDownNestedScrollRange(), 0);

                break;

            case MotionEvent.ACTION_POINTER_UP: {
                // Switches tracking to the other of the first two pointers: index 1 when the
                // lifted pointer is at index 0, otherwise index 0.
                int newPointerIndex = ev.getActionIndex() == 0 ? 1 : 0;
                activePointerId = ev.getPointerId(newPointerIndex);
                lastTouchY = (int) (ev.getY(newPointerIndex) + 0.5f);
                break;
            }

            default:
                break;
        }

        // After up or cancel the tracker is already null, so only other actions are recorded here.
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }

        // Consumes the event while a drag is active or when a release started a fling.
        return (isBeingDragged || consumed);
    }

    /**
     * Called when a fling has finished scrolling
     */
    private void onFlingFinished(CoordinatorLayout parent, V layout) {
        // Runs from A when a fling has nothing to do and from FlingRunnable when the scroller
        // stops. Both casts throw ClassCastException unless this is an AppBarLayout.BaseBehavior
        // and the child is an AppBarLayout.
        AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) this;
        AppBarLayout appBarLayout = (AppBarLayout) layout;
        behavior.O(parent, appBarLayout);
        if (appBarLayout.q) {
            appBarLayout.c(appBarLayout.d(behavior.K(parent)));
        }
    }

    /**
     * Reuses the current gesture's tracker; a new one is obtained only after A has recycled the
     * previous one.
     */
    private void ensureVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    /**
     * Steps the shared scroller once per animation frame, applying its current Y and reposting
     * itself until the scroller stops, then calls onFlingFinished once.
     */
    public class FlingRunnable implements Runnable {
        public final CoordinatorLayout parent;
        public final V child;

        public FlingRunnable(CoordinatorLayout parent, V child) {
            this.parent = parent;
            this.child = child;
        }

        @Override
        public void run() {
            // Reads the outer scroller field, so an abort from j ends the loop on the next frame
            // through onFlingFinished.
            if (child != null && scroller != null) {
                if (scroller.computeScrollOffset()) {
                    scrollToOffset(parent, child, scroller.getCurrY());
                    child.postOnAnimation(this);
                } else {
                    onFlingFinished(parent, child);
                }
            }
        }
    }
}
