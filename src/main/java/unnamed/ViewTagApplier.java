/*
 * Renames the transition names of a list of views by reverse lookup in a map. Each view whose
 * current name appears as a map value gets that entry's key as its new name.
 */
package unnamed;

import androidx.fragment.app.FragmentTransitionImpl;

import androidx.core.view.ViewCompat;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class ViewTagApplier implements Runnable {
    public final ArrayList views;
    public final Map tags;

    @Override
    public void run() {
        // The size is read once, so views appended during the run are not visited.
        int i = this.views.size();

        for(int index = 0; index < i; ++index) {
            View v = (View)this.views.get(index);
            String oldTag = ViewCompat.getTransitionName(v);
            // Views without a transition name are left unchanged.
            if (oldTag != null) {
                // Take the key of the first entry whose value is the view's current name
                String newTag = null;

                // When several entries share a value, the map's iteration order decides which key
                // wins. For example, with entries a→x and b→x in that order, a view named x is
                // renamed to a.
                for(Iterator iterator = this.tags.entrySet().iterator(); iterator.hasNext(); ) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    if (oldTag.equals(entry.getValue())) {
                        newTag = (String)entry.getKey();
                        break;
                    }
                }

                // If no entry's value matches, newTag stays null and the view's transition name is
                // cleared.
                ViewCompat.setTransitionName(v, newTag);
            }
        }

    }

    public ViewTagApplier(FragmentTransitionImpl holder, ArrayList views, Map tags) {
        this.views = views;
        this.tags = tags;
    }
}
