/*
 * Default view-holder factory for a FlexibleAdapter. Creation is handed to the item's holder
 * factory; binding attaches the adapter's hook list to the holder and, when the factory is also an
 * ItemSectionProvider with section items, attaches those as well.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;
import java.util.List;

public class DefaultViewHolderFactory<Item extends SwipeableItemAdapter<? extends RecyclerView.ViewHolder>> implements IViewHolderFactory<Item> {

    @Override
    public RecyclerView.ViewHolder bindViewHolder(FlexibleAdapter<Item> fastAdapter, RecyclerView.ViewHolder holder, ItemViewHolderFactory<?> itemVHFactory) {
        Intrinsics.checkNotNullParameter(fastAdapter, "fastAdapter");
        Intrinsics.checkNotNullParameter(holder, "viewHolder");
        Intrinsics.checkNotNullParameter(itemVHFactory, "itemVHFactory");

        List hooks = fastAdapter.hooks;

        // The hook list is created lazily and stored back on the adapter, so later bindings reuse
        // the same list; an empty list is still passed to bindHooks.
        if (hooks == null) {
            hooks = new LinkedList();
            fastAdapter.hooks = hooks;
        }
        DimensionUtils.bindHooks(hooks, holder);

        // Factories that are not ItemSectionProvider are set to null so the section step is
        // skipped; a provider whose section items are null is skipped too.
        if (!(itemVHFactory instanceof ItemSectionProvider)) {
            itemVHFactory = null;
        }
        ItemSectionProvider<?> holderSection = (ItemSectionProvider) itemVHFactory;
        if (holderSection != null) {
            List sectionHooks = holderSection.getSectionItems();
            if (sectionHooks != null) {
                DimensionUtils.bindHooks(sectionHooks, holder);
            }
        }
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(FlexibleAdapter<Item> flexibleAdapter, ViewGroup viewGroup, int i, ItemViewHolderFactory<?> itemViewHolderFactory) {
        Intrinsics.checkNotNullParameter(flexibleAdapter, "fastAdapter");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(itemViewHolderFactory, "itemVHFactory");
        // Only the parent is passed on; the view type i is not used here.
        return itemViewHolderFactory.create(viewGroup);
    }
}
