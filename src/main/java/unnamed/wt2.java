package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callback receiving adapter, position, item and sub-position; returns a boolean.
 */
public interface wt2<Item extends js2<? extends RecyclerView.b0>> {

    boolean a(final as2<Item> apter, final int pos, final Item item, final int subpos);

}
