/*
 * Implements RecyclerView.h and keeps the uf instance handed to its constructor.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterViewHolder implements RecyclerView.h {
    public final uf owner;

    public AdapterViewHolder(uf owner) {
        this.owner = owner;
    }
}
