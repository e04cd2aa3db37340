package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface ListedAdapter<VH extends RecyclerView.b0> extends SwipeableItemAdapter<VH> {

    /**
     * The items backing this adapter, each an ExpandableItem2 of any type.
     */
    List<ExpandableItem2<?>> getItems();
}
