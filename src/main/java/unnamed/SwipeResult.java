package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What a SwipeableItemAdapter hands out for its view holders; its callers read no member of it.
 */
public interface SwipeResult<VH extends RecyclerView.ViewHolder> {
}
