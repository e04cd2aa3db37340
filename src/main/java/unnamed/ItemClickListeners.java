package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemClickListeners<Item extends ListItem<? extends RecyclerView.ViewHolder>> {

    /**
     * Both listeners take the view, the item provider, the item and its position, and return a
     * Boolean.
     */
    public QuadFunction<View, ItemProvider<Item>, Item, Integer, Boolean> getOnClickListener();

    public QuadFunction<View, ItemProvider<Item>, Item, Integer, Boolean> getOnLongClickListener();
}
