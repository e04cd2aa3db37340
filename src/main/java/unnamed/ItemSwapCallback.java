/*
 * Bridges drag-to-reorder gestures to an item adapter and a listener. moveItem shifts the dragged
 * item one slot at a time through the adapter, and notifyItemMoved forwards the positions to the
 * listener. Releasing an item triggers haptic feedback. The adapter is held weakly, so once it is
 * collected moveItem returns false and moves nothing.
 */
package unnamed;

import com.mikepenz.fastadapter.IItem;

import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public final class ItemSwapCallback implements ItemTouchCallback {
    public final WeakReference<IdentityItemAdapter<? extends IItem<? extends RecyclerView.ViewHolder>>> itemAdapterRef;
    public final BinaryFunction<Integer, Integer, Unit> swappedListener;

    @Override
    public void onItemReleased(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.performHapticFeedback(1);
    }

    @Override
    public void onItemSelected(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public boolean moveItem(int oldPosition, int newPosition) {
        IdentityItemAdapter<?> itemAdapter = itemAdapterRef.get();
        if(itemAdapter == null) {
            return false;
        }
        IdentityItemAdapter<?> identityItemAdapter = itemAdapter;
        // Dragging down walks i from old+1 up to new, calling move(i, i-1). For 2 to 5 the calls
        // are move(3,2), move(4,3) and move(5,4).
        if(oldPosition < newPosition) {
            int i = oldPosition + 1;
            if(i <= newPosition) {
                while(true) {
                    identityItemAdapter.move(i, i - 1);
                    if(i == newPosition) {
                        break;
                    } else {
                        i++;
                    }
                }
            }
        } else {
            // Dragging up walks i from old-1 down to new, calling move(i, i+1). When old equals
            // new, i starts below new, so no call is made but true is still returned.
            int i = oldPosition - 1;
            if(i >= newPosition) {
                while(true) {
                    identityItemAdapter.move(i, i + 1);
                    if(i == newPosition) {
                        break;
                    } else {
                        i--;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void notifyItemMoved(int fromPosition, int toPosition) {
        swappedListener.apply(fromPosition, toPosition);
    }

    public ItemSwapCallback(IdentityItemAdapter<? extends IItem<? extends RecyclerView.ViewHolder>> itemAdapter, BinaryFunction<? super Integer, ? super Integer, Unit> swappedListener) {
        super();
        this.swappedListener = (BinaryFunction<Integer, Integer, Unit>) swappedListener;
        this.itemAdapterRef = new WeakReference<>(itemAdapter);
    }
}
