package unnamed;

import com.mikepenz.fastadapter.IItem;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Item is restricted to SwipeableItemAdapter over RecyclerView.b0 holders. The list supplies that
 * type's view finders.
 */
public interface ItemSectionProvider<Item extends IItem<? extends RecyclerView.ViewHolder>> {
    List<ItemViewFinder<Item>> getViewFinders();
}
