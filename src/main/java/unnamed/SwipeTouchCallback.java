/*
 * Lets a FastAdapter list row be both dragged and swiped: the inherited SimpleDragCallback
 * supplies drag behaviour, while swipe behaviour lives in a SwipeActionCallback built once in the
 * constructor and kept for the object's life.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import com.mikepenz.fastadapter.drag.ItemTouchCallback;
import com.mikepenz.fastadapter.drag.SimpleDragCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands the swipe threshold, child drawing, swipe handling and swipe flags to a
 * SwipeActionCallback built from the same directions; the drag flags are its own.
 */
public final class SwipeTouchCallback extends SimpleDragCallback
{
    public final SwipeActionCallback touchHelper;
    public int swipeDirections;
    /** The width (dp) of the actions under a row slid left: the row slides that far. */
    public int getLeftOffset() {
        return touchHelper.getLeftOffset();
    }

    public void setLeftOffset(int leftOffset) {
        touchHelper.setLeftOffset(leftOffset);
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        // The escape velocity is the caller's default unchanged; the null check only guards the
        // helper, which the constructor always sets.
        Objects.requireNonNull(touchHelper);
        return defaultValue * 1.0f;
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        return touchHelper.getSwipeThreshold(viewHolder);
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        touchHelper.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        touchHelper.onSwiped(viewHolder, direction);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Swipe flags from the helper and drag flags from the parent are ORed, so a row can be
        // both swiped and dragged in the same list.
        return touchHelper.getMovementFlags(recyclerView, viewHolder) | super.getMovementFlags(recyclerView, viewHolder);
    }

    public SwipeTouchCallback(ItemTouchCallback itemTouchCallback, int directions) {
        // Mask 4 marks the swipe listener as defaulted, so rows built this way swipe in the given
        // directions with no listener.
        this(itemTouchCallback, directions, null, 4);
    }

    public SwipeTouchCallback(ItemTouchCallback itemTouchCallback, int directions, SwipeActionCallback.SwipeListener swipeListener, int defaultsMask) {
        super(itemTouchCallback);
        // Bit 2 of defaultsMask replaces the directions with 4, ItemTouchHelper.LEFT; for example,
        // mask 6 gives left-only swiping and no listener.
        directions = (defaultsMask & 2) != 0 ? 4 : directions;
        Intrinsics.checkNotNullParameter(itemTouchCallback, "itemTouchCallback");
        boolean swipeListenerDefaulted = (defaultsMask & 4) != 0;
        // swipeDirections is a copy: changing it later does not reach the helper, which keeps the
        // value it was built with.
        this.swipeDirections = directions;
        this.touchHelper = new SwipeActionCallback(directions, swipeListenerDefaulted ? null : swipeListener);
    }

}
