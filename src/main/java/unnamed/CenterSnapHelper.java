package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the child whose center is nearest the container center. Vertical scrolling takes
 * precedence in findSnapView.
 */
public class CenterSnapHelper extends LinearSnapHelper {
    public OrientationHelper verticalHelper;
    public OrientationHelper horizontalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(
            RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];

        // Axes that cannot scroll get 0, so the snap moves only along scrollable axes.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper;

        // Vertical is checked first, so a layout scrolling both ways picks the snap view by
        // vertical position only.
        if (layoutManager.canScrollVertically()) {
            helper = getVerticalHelper(layoutManager);
        } else {
            if (layoutManager.canScrollHorizontally()) {
                helper = getHorizontalHelper(layoutManager);
            } else {
                // No scrollable axis, so there is no snap view.
                return null;
            }
        }

        return findCenterView(layoutManager, helper);
    }

    /**
     * Estimates the distance to the center of the View.
     *
     * @param targetView The child view that is targeted.
     * @param helper     The relevant {@code OrientationHelper} for the attached
     *                   {@code LayoutManager}.
     * @return The distance to the center of the target view.
     */
    public final int distanceToCenter(
            View targetView, OrientationHelper helper) {
        // Example: start 100, size 60 gives child center 130. Padding 0 and space 400 give
        // container center 200. The result is -70: the child sits 70 before center.
        final int childCenter = helper.getDecoratedStart(targetView)
                + (helper.getDecoratedMeasurement(targetView) / 2);

        final int containerCenter = helper.getStartAfterPadding()
                + (helper.getTotalSpace() / 2);

        return childCenter - containerCenter;
    }

    /**
     * Return the child view that is currently closest to the center of this parent.
     *
     * @param layoutManager The {@link RecyclerView.LayoutManager} associated with the attached
     *                      {@link RecyclerView}.
     * @param helper        The relevant {@code OrientationHelper} for the attached
     *                      {@link RecyclerView.LayoutManager}.
     * @return the child view that is currently closest to the center of this parent,
     * or {@code null} if the RecyclerView is empty.
     */
    public final View findCenterView(RecyclerView.LayoutManager layoutManager,
                                OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }

        View closestView = null;
        int start = helper.getStartAfterPadding();
        // Holds the container center, computed as in distanceToCenter.
        int end = helper.getTotalSpace() / 2 + start;
        int absClosest = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; ++i) {
            View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            // Holds the child's center, computed as in distanceToCenter.
            int childEnd = childStart + helper.getDecoratedMeasurement(child) / 2;
            int absDistanceToCenter = Math.abs(childEnd - end);

            /**
             * if child center is closer than previous closest, set it as closest
             */
            if (absDistanceToCenter < absClosest) {
                absClosest = absDistanceToCenter;
                closestView = child;
            }
        }
        return closestView;
    }

    /**
     * Return the vertical helper for the provided {@link RecyclerView.LayoutManager}.
     * If it is not yet initialized for it, then this method will create the appropriate helper.
     *
     * @param layoutManager The {@link RecyclerView.LayoutManager} associated with the attached
     *                      {@link RecyclerView}.
     * @return the helper initialized for the provided {@link RecyclerView.LayoutManager}.
     */
    public final OrientationHelper getVerticalHelper(
            RecyclerView.LayoutManager layoutManager) {
        // Recreated when the layout manager changes, so the helper always measures the given
        // manager.
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    /**
     * Return the horizontal helper for the provided {@link RecyclerView.LayoutManager}.
     * If it is not yet initialized for it, then this method will create the appropriate helper.
     *
     * @param layoutManager The {@link RecyclerView.LayoutManager} associated with the attached
     *                      {@link RecyclerView}.
     * @return the helper initialized for the provided {@link RecyclerView.LayoutManager}.
     */
    public final OrientationHelper getHorizontalHelper(
            RecyclerView.LayoutManager layoutManager) {
        // Same rule as the vertical helper: rebuilt when the layout manager differs.
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
