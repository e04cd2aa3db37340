/*
 * Holds a FastAdapter together with a flag that gates access to it. getActiveAdapter returns the
 * adapter only while the flag is true, and setHasStableIds is the method that writes that flag.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

public abstract class ItemAdapterHolder<Item extends IItem<? extends RecyclerView.ViewHolder>> implements ItemList<Item> {
    public FastAdapter<Item> adapter;
    public boolean enabled = true;

    public final FastAdapter<Item> getActiveAdapter() {
        return this.enabled ? this.adapter : null;
    }

    @Override
    public void setHasStableIds(boolean enabled) {
        this.enabled = enabled;
    }
}
