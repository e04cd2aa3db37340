/*
 * Base item for a RecyclerView adapter. Its identity rests on a numeric item id, and one boolean
 * flag both marks the bound row as selected and reports the item as pinned. equals and hashCode
 * use only getItemId, so two instances of the same concrete class with equal ids count as the same
 * item. canSwipe always returns false and getSwipeResult returns null, while isDragEnabled and
 * isEnabled always return true. The attach, detach and recycle hooks only check their holder for
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class AbstractSwipeableItem<VH extends RecyclerView.ViewHolder> implements SwipeableItemAdapter<VH> {
    public long itemId;
    public boolean swipeEnabled;

    /**
     * -1 marks an item whose id has not yet been set through setItemId.
     */
    public AbstractSwipeableItem() {
        this.itemId = -1;
    }

    @Override
    public long getItemId() {
        return this.itemId;
    }

    @Override
    public boolean canSwipe(VH holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a
        // parent-class instance with the same id.
        if (obj == null || !Intrinsics.areEqual(getClass(), obj.getClass())) {
            return false;
        }
        AbstractSwipeableItem<?> other = (obj instanceof AbstractSwipeableItem) ? (AbstractSwipeableItem<?>) obj : null;
        return other != null && getItemId() == other.getItemId();
    }

    @Override
    public SwipeResult<VH> getSwipeResult() {
        return null;
    }

    @Override
    public void onBindWithPayloads(VH holder, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // The row's selected state mirrors swipeEnabled; the payloads list is checked for null but
        // not read.
        itemView.setSelected(this.swipeEnabled);
    }

    @Override
    public boolean isDragEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isPinned() {
        // Pinned and selected share the one flag, so setSwipeEnabled(true) changes both at once.
        return this.swipeEnabled;
    }



    @Override
    public void onViewAttached(VH holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override
    public void onViewDetached(VH holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override
    public void onViewRecycled(VH holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the id, so two items with id 7 of the same class land in
        // the same bucket.
        return Long.valueOf(getItemId()).hashCode();
    }
}
