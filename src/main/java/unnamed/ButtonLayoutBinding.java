package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the button layout included in SettingsLayoutBinding's screen; getRoot returns its root.
 */
public final class ButtonLayoutBinding implements ViewBinding {
    public final View rootView;

    public ButtonLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
