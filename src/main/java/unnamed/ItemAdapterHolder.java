package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapterHolder<Item extends js2<? extends RecyclerView.ViewHolder>> implements ItemList<Item> {
    public zr2<Item> adapter;
    public boolean enabled = true;

    /**
     * Returns null while disabled, so callers must handle a missing adapter.
     */
    public final zr2<Item> getActiveAdapter() {
        return this.enabled ? this.adapter : null;
    }

    /**
     * Only toggles the enabled flag read by getActiveAdapter.
     */
    @Override
    public void setHasStableIds(boolean enabled) {
        this.enabled = enabled;
    }
}
