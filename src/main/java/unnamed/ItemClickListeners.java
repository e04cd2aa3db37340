/*
 * Interface through which an item type provides click and long-click handlers, each taking the
 * view, adapter, item and position and returning a Boolean.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemClickListeners<Item extends com.mikepenz.fastadapter.IItem<? extends RecyclerView.ViewHolder>> {

    public kotlin.jvm.functions.Function4<View, com.mikepenz.fastadapter.IAdapter<Item>, Item, Integer, Boolean> getOnClickListener();

    public kotlin.jvm.functions.Function4<View, com.mikepenz.fastadapter.IAdapter<Item>, Item, Integer, Boolean> getOnLongClickListener();
}
