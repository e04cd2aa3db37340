package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The drag side of DraggableSwipeableItem; DraggableSwipeableItem declares its own members.
 */
public interface DraggableItemAdapter<VH extends RecyclerView.ViewHolder> {
}
