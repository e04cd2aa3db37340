/*
 * Registry that maps integer view types to FastAdapter view-holder factories, held in a
 * SparseArray keyed by type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemFactoryRegistry<ItemVHFactory extends com.mikepenz.fastadapter.IItemVHFactory<? extends RecyclerView.ViewHolder>> implements ItemRegistry<ItemVHFactory> {
    public final SparseArray<ItemVHFactory> typeInstances = new SparseArray<>();

    @Override
    public boolean register(int type, ItemVHFactory item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The first registration wins. A duplicate type returns false and leaves the existing
        // factory in place.
        if (typeInstances.indexOfKey(type) >= 0) {
            return false;
        }

        typeInstances.put(type, item);
        return true;
    }

    @Override
    public boolean contains(int type) {
        return typeInstances.indexOfKey(type) >= 0;
    }

    @Override
    public ItemVHFactory get(int type) {
        // An unregistered type gives null, and the not-null check then fails, so callers should
        // check contains(type) first.
        ItemVHFactory instance = typeInstances.get(type);
        Intrinsics.checkNotNullExpressionValue(instance, "typeInstances.get(type)");
        return instance;
    }
}
