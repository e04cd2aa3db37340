package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the header layout included in SettingsLayoutBinding's screen; getRoot returns its root.
 */
public final class HeaderLayoutBinding implements ViewBinding {
    public final View rootView;

    public HeaderLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
