package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A screen showing a list: its adapter, and opening one of its items (LastItemClickListener opens the last).
 */
public interface AdapterFragment {
    RecyclerView.Adapter<?> getAdapter();

    void openItem(Object item);
}
