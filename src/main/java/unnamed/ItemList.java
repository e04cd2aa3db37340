/*
 * Storage contract behind a list adapter: items can be replaced wholesale, added at a position,
 * moved, removed, read by index and counted; several calls take an extra int argument, and
 * setAllItems also takes an AdapterRangeHandler.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import com.mikepenz.fastadapter.IItem;

import java.util.List;

public interface ItemList<Item extends IItem<? extends RecyclerView.ViewHolder>> {

    void setNewList(List<? extends Item> items, boolean z);
    void setHasStableIds(boolean z);
    void notifyItemRangeChanged(int i, int i2, int i3);
    void addAdapterItems(int index, List<? extends Item> items, int i2);
    void addAll(List<? extends Item> items, int index);
    void setAllItems(List<? extends Item> items, int index, AdapterRangeHandler adapterRangeHandler);
    List<Item> getItems();
    Item get(int index);
    void removeAt(int index);
    void moveItem(int from, int to, int i3);
    int size();
}
