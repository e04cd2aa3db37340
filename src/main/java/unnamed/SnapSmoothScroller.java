/*
 * Smoothly scrolls a RecyclerView to a target view, ending with a decelerating glide that aligns
 * it inside the padded area. Once the target is found, each scrollable axis gets an offset from
 * calculateSnapOffset, with the preference taken from the sign of targetVector on that axis. The
 * straight-line distance becomes a duration through a per-pixel speed that is derived from screen
 * density once and cached. That duration is stretched and handed to the action with a
 * DecelerateInterpolator; no update is made when it comes out as zero.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SnapSmoothScroller extends LinearSmoothScroller {
    /**
     * Direction toward the target; a null vector or a zero component means no snap preference on
     * that axis.
     */
    public PointF targetVector;
    /**
     * Milliseconds per pixel, meaningful only once hasCalculatedSpeed is true.
     */
    public float millisPerPixel;
    public final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public boolean hasCalculatedSpeed = false;
    public int pendingDx = 0;
    public int pendingDy = 0;
    public final DisplayMetrics displayMetrics;

    @Override
    public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        PointF vector = this.targetVector;
        int offsetY = 0;
        float vectorX;
        int xPreference;
        // A positive component aligns the view's end edge and a negative one its start edge; zero
        // or null only brings it into view.
        if (vector != null && (vectorX = vector.x) != 0.0F) {
            xPreference = vectorX > 0.0F ? 1 : -1;
        } else {
            xPreference = 0;
        }
        RecyclerView.LayoutManager layoutManager = this.getLayoutManager();
        int offsetX;
        // Axes the layout manager cannot scroll get a zero offset, so a vertical list moves only
        // vertically.
        if (layoutManager != null && layoutManager.canScrollHorizontally()) {
            ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) targetView.getLayoutParams();
            // Margins widen the decorated bounds so the alignment includes them.
            offsetX = calculateSnapOffset(layoutManager.getDecoratedLeft(targetView) - lp.leftMargin,
                    layoutManager.getDecoratedRight(targetView) + lp.rightMargin, layoutManager.getPaddingLeft(),
                    layoutManager.getWidth() - layoutManager.getPaddingRight(), xPreference);
        } else {
            offsetX = 0;
        }
        PointF vector2 = this.targetVector;
        float vectorY;
        int yPreference;
        if (vector2 != null && (vectorY = vector2.y) != 0.0F) {
            yPreference = vectorY > 0.0F ? 1 : -1;
        } else {
            yPreference = 0;
        }
        RecyclerView.LayoutManager layoutManager2 = this.getLayoutManager();
        if (layoutManager2 != null && layoutManager2.canScrollVertically()) {
            ViewGroup.MarginLayoutParams lp2 = (RecyclerView.LayoutParams) targetView.getLayoutParams();
            offsetY = calculateSnapOffset(layoutManager2.getDecoratedTop(targetView) - lp2.topMargin,
                    layoutManager2.getDecoratedBottom(targetView) + lp2.bottomMargin, layoutManager2.getPaddingTop(),
                    layoutManager2.getHeight() - layoutManager2.getPaddingBottom(), yPreference);
        }
        // Example: offsets 30 and 40 give a straight-line distance of 50 pixels for the timing.
        double calculateTimeForDistance = calculateTimeForDistance((int) Math.sqrt(offsetY * offsetY + offsetX * offsetX));
        Double.isNaN(calculateTimeForDistance);
        Double.isNaN(calculateTimeForDistance);
        Double.isNaN(calculateTimeForDistance);
        // stretch the linear duration so the decelerating curve covers the distance
        int time = (int) Math.ceil(calculateTimeForDistance / 0.3356);
        // Example: 50 pixels at 160 dpi take ceil(50 × 0.15625) = 8 ms, stretched to ceil(8 /
        // 0.3356) = 24 ms; a zero distance gives 0 ms, so the action is left unchanged.
        if (time > 0) {
            // Offsets are negated because calculateSnapOffset gives how far the view must move,
            // while the action takes how far the content scrolls.
            action.update(-offsetX, -offsetY, time, this.decelerateInterpolator);
        }
    }

    /**
     * Converts a distance to whole milliseconds, rounding up so any non-zero distance takes at
     * least 1 ms; the speed is computed on first use and then reused.
     */
    public int calculateTimeForDistance(int i) {
        float absoluteDistance = Math.abs(i);
        if (!this.hasCalculatedSpeed) {
            this.millisPerPixel = calculateSpeedPerPixel(this.displayMetrics);
            this.hasCalculatedSpeed = true;
        }
        return (int) Math.ceil(absoluteDistance * this.millisPerPixel);
    }

    public SnapSmoothScroller(Context context) {
        super(context);
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    /**
     * Returns the shift that fits the view into the box: -1 aligns the starts, 1 aligns the ends,
     * 0 moves it the least needed to bring it inside, and any other value throws. Example with a
     * box of 0..100 and preference 0: a view at -20..30 gives 20, a view at 80..130 gives -30, and
     * a view at 10..60 gives 0.
     */
    public int calculateSnapOffset(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        if (snapPreference != -1) {
            if (snapPreference == 0) {
                int distanceToStart = boxStart - viewStart;
                if (distanceToStart > 0) {
                    return distanceToStart;
                }
                int distanceToEnd = boxEnd - viewEnd;
                return distanceToEnd >= 0 ? 0 : distanceToEnd;
            }
            if (snapPreference == 1) {
                return boxEnd - viewEnd;
            }
            throw new IllegalArgumentException("snap preference should be one of the constants defined in SmoothScroller, starting with SNAP_");
        }
        return boxStart - viewStart;
    }

    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Equals 25 ms per inch spread over the screen's pixels, e.g. 0.15625 ms per pixel at 160
        // dpi; denser screens get a smaller value, so the physical speed stays the same.
        return 25.0f / displayMetrics.densityDpi;
    }
}
