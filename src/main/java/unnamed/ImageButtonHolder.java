/*
 * View binding for a layout whose root is a single image button, exposed both as a field and
 * through getRoot.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageButton;

public final class ImageButtonHolder implements ViewBinding {
    public final ImageButton button;

    public ImageButtonHolder(ImageButton button) {
        this.button = button;
    }

    @Override
    public View getRoot() {
        return this.button;
    }
}
