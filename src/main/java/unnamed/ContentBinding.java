package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose root is the ConstraintLayout passed in; getRoot always returns that same
 * instance.
 */
public final class ContentBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /** The car name and the result buttons of the calibration screen's car page (ButtonsBinder); null where the layout lacks them. */
    public NameBackgroundBinding nameBackground;
    public ButtonBinding buttons;

    public ContentBinding(ConstraintLayout rootView, ImageView imgCar, ImageView imgFail, ImageView imgMeasure) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
