package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the list layout included in SettingsLayoutBinding's screen; getRoot returns its root.
 */
public final class ListLayoutBinding implements ViewBinding {
    public final View rootView;

    public ListLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
