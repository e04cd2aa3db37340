/*
 * Minimal view binding that wraps any single view and returns it unchanged as the root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

public final class ViewWrapper implements ViewBinding {

    public final View root;

    public ViewWrapper(View view) {
        root = view;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
