/*
 * Joins the swipe and drag adapter contracts, and adds an enabled flag and a query for whether
 * that flag is toggleable.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface DraggableSwipeableItem<VH extends RecyclerView.ViewHolder> extends SwipeableItemAdapter<VH>, DraggableItemAdapter<VH> {
    boolean isEnabled();

    void setEnabled(boolean enabled);

    boolean isToggleable();
}
