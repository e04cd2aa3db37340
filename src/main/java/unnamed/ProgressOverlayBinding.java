package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** A progress view whose root alone is used (the start screen's view_progress). */
public final class ProgressOverlayBinding implements ViewBinding {
    public final View root;

    public ProgressOverlayBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
