package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the panel layout included in SettingsLayoutBinding's screen; getRoot returns its root.
 */
public final class PanelLayoutBinding implements ViewBinding {
    public final View rootView;

    public PanelLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
