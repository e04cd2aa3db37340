package unnamed;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.magicmotorsport.dynoroad.R;

import java.util.List;

/**
 * Binding hooks for FlexibleAdapter items. Bind paths find the item through the adapter tag, while
 * detach, recycle and failed-recycle read the item tag set during payload binding.
 */
public class ItemViewBinder<Item extends AbstractFlexibleItem<? extends RecyclerView.ViewHolder>>
        implements BindViewHolderListener {
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        Object object = null;
        // The adapter comes from a view tag. If the tag is missing or not a FlexibleAdapter,
        // nothing is bound.
        Object tag = view == null ? null : view.getTag(R.id.fastadapter_item_adapter);
        FlexibleAdapter adapter = tag instanceof FlexibleAdapter ? (FlexibleAdapter) tag : null;
        AbstractFlexibleItem item = adapter == null ? null : adapter.getItem(position);
        if (item == null) {
            return;
        }
        // An AbstractMethodError from the item is only logged, so binding continues instead of
        // crashing.
        try {
            item.onViewAttached(viewHolder);
            if (viewHolder instanceof FlexibleAdapter.FlexibleViewHolder) {
                object = viewHolder;
            }
            if (object != null) {
                Intrinsics.checkNotNullParameter(item, "item");
            }
        } catch (AbstractMethodError e) {
            Log.e("FastAdapter", e.toString());
        }
    }

    @Override
    public void bindViewHolderWithPayloads(RecyclerView.ViewHolder viewHolder, int position, List<?> payloads) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        View view = viewHolder.itemView;
        Object tag = view == null ? null : view.getTag(R.id.fastadapter_item_adapter);
        FlexibleAdapter adapter = tag instanceof FlexibleAdapter ? (FlexibleAdapter) tag : null;
        AbstractFlexibleItem item = adapter == null ? null : adapter.getItem(position);
        if (item == null) {
            return;
        }
        item.onBindWithPayloads(viewHolder, (List) payloads);
        FlexibleAdapter.FlexibleViewHolder flexibleViewHolder = viewHolder instanceof FlexibleAdapter.FlexibleViewHolder
                ? (FlexibleAdapter.FlexibleViewHolder) viewHolder : null;
        if (flexibleViewHolder != null) {
            flexibleViewHolder.bindView(item, (List) payloads);
        }
        // Stores the bound item on the view. Detach, recycle and failed-recycle read it back from
        // this tag, so they act only on views bound through this method.
        viewHolder.itemView.setTag(R.id.fastadapter_item, item);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        Object tag = view == null ? null : view.getTag(R.id.fastadapter_item);
        AbstractFlexibleItem item2 = tag instanceof AbstractFlexibleItem ? (AbstractFlexibleItem) tag : null;
        boolean canSwipeNow = false;
        if (item2 == null) {
            return false;
        }
        boolean canSwipeNow2 = item2.canSwipe(viewHolder);
        Object object = viewHolder instanceof FlexibleAdapter.FlexibleViewHolder ? viewHolder : null;
        if (object == null) {
            return canSwipeNow2;
        }
        if (canSwipeNow2) {
            canSwipeNow = true;
        } else {
            Intrinsics.checkNotNullParameter(item2, "item");
        }
        return canSwipeNow;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        Object tag = view == null ? null : view.getTag(R.id.fastadapter_item);
        AbstractFlexibleItem item = tag instanceof AbstractFlexibleItem ? (AbstractFlexibleItem) tag : null;
        if (item == null) {
            return;
        }
        item.onViewDetached(viewHolder);
        FlexibleAdapter.FlexibleViewHolder flexibleViewHolder = viewHolder instanceof FlexibleAdapter.FlexibleViewHolder
                ? (FlexibleAdapter.FlexibleViewHolder) viewHolder : null;
        if (flexibleViewHolder != null) {
            Intrinsics.checkNotNullParameter(item, "item");
        }
    }

    @Override
    public void unbindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        Object tag = view == null ? null : view.getTag(R.id.fastadapter_item);
        AbstractFlexibleItem item2 = tag instanceof AbstractFlexibleItem ? (AbstractFlexibleItem) tag : null;
        if (item2 == null) {
            // A view that never got the item tag is only logged here. Its tags are not cleared.
            Log.e("FastAdapter", "The bindView method of this item should set the `Tag` on its itemView (https://github.com/mikepenz/FastAdapter/blob/develop/library-core/src/main/java/com/mikepenz/fastadapter/items/AbstractItem.kt#L22)");
            return;
        }
        item2.onViewRecycled(viewHolder);
        FlexibleAdapter.FlexibleViewHolder flexibleViewHolder = viewHolder instanceof FlexibleAdapter.FlexibleViewHolder
                ? (FlexibleAdapter.FlexibleViewHolder) viewHolder : null;
        if (flexibleViewHolder != null) {
            flexibleViewHolder.unbindView(item2);
        }
        // Clears both tags so a reused holder cannot be matched to its previous item or adapter.
        viewHolder.itemView.setTag(R.id.fastadapter_item, null);
        viewHolder.itemView.setTag(R.id.fastadapter_item_adapter, null);
    }
}
