/*
 * Base class for FastAdapter item binders. Each view lookup rejects a null holder, passes the
 * holder to ViewHolderUtils and returns null. Subclasses supply what happens when an item is
 * swiped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class AbstractItemBinder<Item extends com.mikepenz.fastadapter.IItem<? extends RecyclerView.ViewHolder>>
        implements ItemViewFinder<Item> {

    @Override
    public View findView(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "viewHolder");
        ViewHolderUtils.resolveView(holder);
        return null;
    }

    @Override
    public List<View> findViews(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "viewHolder");
        ViewHolderUtils.resolveViews(holder);
        return null;
    }

    /**
     * Receives the swiped view, its position, the adapter and the item; each subclass decides how
     * a swipe changes the list.
     */
    public abstract void onItemSwiped(View view, int position, com.mikepenz.fastadapter.FastAdapter<Item> adapter, Item item);
}
