/*
 * Relays RecyclerView lifecycle events to FastAdapter items. Attach, bind, detach, unbind and
 * failed-recycle are passed to the item, and for bind and unbind also to the holder when it is a
 * FastAdapter.ViewHolder. Binding stores the item on the view and unbinding clears both tags, so
 * detach and failed-recycle see an item only between a bind and the next unbind. Where no item is
 * found the calls simply return, except unbind, which logs an error.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.magicmotorsport.dynoroad.R;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.OnBindViewHolderListener;

import java.util.List;

/**
 * Binding hooks for FastAdapter items. Bind paths find the item through the adapter tag, while
 * detach, recycle and failed-recycle read the item tag set during payload binding.
 */
public class ItemViewBinder<Item extends IItem<? extends RecyclerView.ViewHolder>>
        implements OnBindViewHolderListener {
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        Object object = null;
        // The adapter comes from a view tag. If the tag is missing or not a FastAdapter,
        // nothing is bound.
        Object tag = view == null ? null : view.getTag(R.id.fastadapter_item_adapter);
        FastAdapter adapter = tag instanceof FastAdapter ? (FastAdapter) tag : null;
        // The position goes straight to getItem, so it must be the position the adapter uses for
        // its items. A null adapter or a null item ends the call with no effect.
        IItem item = adapter == null ? null : adapter.getItem(position);
        if (item == null) {
            return;
        }
        // Only AbstractMethodError is caught, so an item class lacking an attachToWindow
        // implementation is logged under the FastAdapter tag instead of crashing. Other errors
        // propagate.
        try {
            item.attachToWindow(viewHolder);
            if (viewHolder instanceof FastAdapter.ViewHolder) {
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
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List<?> payloads) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        View view = viewHolder.itemView;
        Object tag = view == null ? null : view.getTag(R.id.fastadapter_item_adapter);
        FastAdapter adapter = tag instanceof FastAdapter ? (FastAdapter) tag : null;
        IItem item = adapter == null ? null : adapter.getItem(position);
        if (item == null) {
            return;
        }
        // The item binds first, then the holder, and only then is the item tag written. A throw
        // from either bind leaves the previous tag in place.
        item.bindView(viewHolder, (List) payloads);
        FastAdapter.ViewHolder flexibleViewHolder = viewHolder instanceof FastAdapter.ViewHolder
                ? (FastAdapter.ViewHolder) viewHolder : null;
        if (flexibleViewHolder != null) {
            flexibleViewHolder.bindView(item, (List) payloads);
        }
        // The tag is written on every bind, including partial rebinds with payloads, so it always
        // points to the item last bound at this position.
        viewHolder.itemView.setTag(R.id.fastadapter_item, item);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        Object tag = view == null ? null : view.getTag(R.id.fastadapter_item);
        IItem item2 = tag instanceof IItem ? (IItem) tag : null;
        boolean canSwipeNow = false;
        // With no item tag, false is returned, which tells RecyclerView not to recycle the view.
        if (item2 == null) {
            return false;
        }
        // The item's answer decides the result, and the holder branch below returns the same
        // value. True lets RecyclerView recycle the view despite its transient state.
        boolean canSwipeNow2 = item2.failedToRecycle(viewHolder);
        Object object = viewHolder instanceof FastAdapter.ViewHolder ? viewHolder : null;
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
        // The position is ignored; the item comes only from the tag set by the last bind.
        Object tag = view == null ? null : view.getTag(R.id.fastadapter_item);
        IItem item = tag instanceof IItem ? (IItem) tag : null;
        if (item == null) {
            return;
        }
        // Detach reaches only the item; no holder method is called here.
        item.detachFromWindow(viewHolder);
        FastAdapter.ViewHolder flexibleViewHolder = viewHolder instanceof FastAdapter.ViewHolder
                ? (FastAdapter.ViewHolder) viewHolder : null;
        if (flexibleViewHolder != null) {
            Intrinsics.checkNotNullParameter(item, "item");
        }
    }

    @Override
    public void unBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        Object tag = view == null ? null : view.getTag(R.id.fastadapter_item);
        IItem item2 = tag instanceof IItem ? (IItem) tag : null;
        if (item2 == null) {
            // With no item tag, the call logs and returns, leaving the adapter tag in place.
            Log.e("FastAdapter", "The bindView method of this item should set the `Tag` on its itemView (https://github.com/mikepenz/FastAdapter/blob/develop/library-core/src/main/java/com/mikepenz/fastadapter/items/AbstractItem.kt#L22)");
            return;
        }
        item2.unbindView(viewHolder);
        FastAdapter.ViewHolder flexibleViewHolder = viewHolder instanceof FastAdapter.ViewHolder
                ? (FastAdapter.ViewHolder) viewHolder : null;
        if (flexibleViewHolder != null) {
            flexibleViewHolder.unbindView(item2);
        }
        // Clearing both tags means later detach or failed-recycle calls find no item, and bind
        // paths find no adapter until the adapter tag is set again.
        viewHolder.itemView.setTag(R.id.fastadapter_item, null);
        viewHolder.itemView.setTag(R.id.fastadapter_item_adapter, null);
    }
}
