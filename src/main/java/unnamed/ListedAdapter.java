/*
 * RecyclerView item type that also exposes a list of child ExpandableItem2 entries.
 */
package unnamed;

import com.mikepenz.fastadapter.IItem;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface ListedAdapter<VH extends RecyclerView.ViewHolder> extends IItem<VH> {

    List<ExpandableItem2<?>> getItems();
}
