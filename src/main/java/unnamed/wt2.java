package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;

/**
 * Callback receiving adapter, position, item and sub-position; returns a boolean.
 */
public interface wt2<Item extends IItem<? extends RecyclerView.ViewHolder>> {

    boolean a(final IAdapter<Item> apter, final int pos, final Item item, final int subpos);

}
