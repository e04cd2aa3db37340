/*
 * FastAdapter item that can report the adapter of its parent.
 */
package unnamed;

import com.mikepenz.fastadapter.IItem;
import androidx.recyclerview.widget.RecyclerView;

public interface ExpandableItem2<VH extends RecyclerView.ViewHolder> extends IItem<VH> {
    ListedAdapter<?> getParent();
}
