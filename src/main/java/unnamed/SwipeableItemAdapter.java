/*
 * Contract for a RecyclerView item adapter. It reports swipe, drag, pin and enabled state and
 * provides a swipe result. It also receives bind-with-payload, attach, detach and recycle calls
 * for its view holder.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface SwipeableItemAdapter<VH extends RecyclerView.ViewHolder> extends Source {
    boolean canSwipe(VH vh);

    int getItemViewType();

    SwipeResult<VH> getSwipeResult();

    boolean isDragEnabled();

    boolean isEnabled();

    boolean isPinned();

    void onBindWithPayloads(VH vh, List<? extends Object> list);

    void onViewAttached(VH vh);

    void onViewDetached(VH vh);

    void onViewRecycled(VH vh);

    void setSwipeEnabled(boolean z);
}
