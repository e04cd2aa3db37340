/*
 * Finds views inside a RecyclerView view holder for FastAdapter items, either as one view or as a
 * list.
 */
package unnamed;

import com.mikepenz.fastadapter.IItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface ItemViewFinder<Item extends IItem<? extends RecyclerView.ViewHolder>> {
    View findView(RecyclerView.ViewHolder viewHolder);

    List<View> findViews(RecyclerView.ViewHolder viewHolder);
}
