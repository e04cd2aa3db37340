/*
 * Runnable that renames the transition name of each view in the list. It looks up the view's
 * current name in the map and replaces it with the mapped value.
 */
package unnamed;

import androidx.fragment.app.FragmentTransitionImpl;

import androidx.core.view.ViewCompat;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;

public class SharedElementRestorer implements Runnable {
    public final ArrayList views;
    public final Map orderedSharedElementNames;

    public SharedElementRestorer(FragmentTransitionImpl transitionHelper, ArrayList arrayList, Map map) {
        this.views = arrayList;
        this.orderedSharedElementNames = map;
    }

    @Override // java.lang.Runnable
    public void run() {
        int size = this.views.size();
        for (int i = 0; i < size; i++) {
            View view = (View) this.views.get(i);
            String name = ViewCompat.getTransitionName(view);
            // Map.get gives null for a name that is not in the map, so such a view ends up with a
            // null transition name.
            ViewCompat.setTransitionName(view, (String) this.orderedSharedElementNames.get(name));
        }
    }
}
