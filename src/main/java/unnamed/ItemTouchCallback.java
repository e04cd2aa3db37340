package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told of a drag in a list: a holder picked up and released, each step of a move and the move's end.
 */
public interface ItemTouchCallback {
    void onItemSelected(RecyclerView.ViewHolder viewHolder);

    void onItemReleased(RecyclerView.ViewHolder viewHolder);

    boolean moveItem(int oldPosition, int newPosition);

    void notifyItemMoved(int fromPosition, int toPosition);
}
