/*
 * ListViewAutoScrollHelper for a ListView that also keeps its own reference to that list.
 */
package unnamed;

import android.widget.ListView;

public class ListViewHolder extends androidx.core.widget.ListViewAutoScrollHelper {
    public final ListView listView;

    public ListViewHolder(ListView listView) {
        super(listView);
        this.listView = listView;
    }
}
