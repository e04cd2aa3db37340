package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItemVHFactory;

/**
 * View holder factories by item view type (ItemFactoryRegistry keeps them in a SparseArray).
 */
public interface ItemRegistry<ItemVHFactory extends IItemVHFactory<? extends RecyclerView.ViewHolder>> {
    boolean register(int type, ItemVHFactory item);

    boolean contains(int type);

    ItemVHFactory get(int type);
}
