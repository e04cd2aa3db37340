/*
 * Click listener that opens the last item of the fragment's adapter.
 */
package unnamed;

import android.view.View;

public class LastItemClickListener implements View.OnClickListener {
    public final AdapterFragment fragment;
    public final ItemAdapter adapter;

    public LastItemClickListener(AdapterFragment fragment, ItemAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int index = this.fragment.getAdapter().getItemCount() - 1;

        // An empty adapter gives index −1, so the click does nothing. The count comes from the
        // fragment's adapter but the item from the stored one, so both must hold the same items.
        if (index >= 0) {
            this.fragment.openItem(adapter.get(index));
        }
    }
}
