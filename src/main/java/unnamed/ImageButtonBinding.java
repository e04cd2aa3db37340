/*
 * A view binding whose root is a single ImageButton, so getRoot and button return the same view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageButton;

public final class ImageButtonBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return button;
    }

    public final ImageButton button;

    public ImageButtonBinding(ImageButton button) {
        this.button = button;
    }
}
