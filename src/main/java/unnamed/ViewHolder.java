/*
 * View binding that wraps one view and returns that same view as its root.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewHolder implements ViewBinding {
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }

    @Override
    public View getRoot() {
        return this.view;
    }
}
