/*
 * Shows items as plain TextViews, one per item; setItems replaces the whole list and redraws every
 * row.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list of items, one text line each; selectable or not. */
public final class ListItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * setItems copies the given elements into this list, so later changes to the caller's list
     * show only after setItems is called again.
     */
    private final List<T> items = new ArrayList<>();
    private boolean selectable = true;

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setItems(List<? extends T> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Selectability is set at bind time, so a setSelectable change reaches visible rows only
        // when they are bound again.
        holder.itemView.setClickable(selectable);
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
    }
}
