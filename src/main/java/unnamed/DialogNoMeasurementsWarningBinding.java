/*
 * Holds the views of the no-measurements warning layout. These are a shaped root, the button row
 * with its yes and no containers and texts, and the title, warning and instruction texts. The
 * constructor only stores what it is given.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.github.florent37.shapeofview.ShapeOfView;

/**
 * Binding of dialog_no_measurements_warning, made by NoMeasurementsWarningDialog from the inflated
 * views: title, warning, instruction and the yes/no buttons.
 */
public final class DialogNoMeasurementsWarningBinding implements ViewBinding {
    public final ShapeOfView root;
    public final ConstraintLayout clButtonsContainer;
    public final FrameLayout flNoContainer;
    public final FrameLayout flYesContainer;
    public final TextView tvInstruction;
    public final TextView tvNo;
    public final TextView tvTitle;
    public final TextView tvWarning;
    public final TextView tvYes;

    /**
     * Five parameters share the TextView type and are stored by position. Passing them out of
     * order compiles and binds the wrong text.
     */
    public DialogNoMeasurementsWarningBinding(ShapeOfView root, ConstraintLayout clButtonsContainer, FrameLayout flNoContainer,
                                              FrameLayout flYesContainer, TextView tvInstruction, TextView tvNo,
                                              TextView tvTitle, TextView tvWarning, TextView tvYes) {
        this.root = root;
        this.clButtonsContainer = clButtonsContainer;
        this.flNoContainer = flNoContainer;
        this.flYesContainer = flYesContainer;
        this.tvInstruction = tvInstruction;
        this.tvNo = tvNo;
        this.tvTitle = tvTitle;
        this.tvWarning = tvWarning;
        this.tvYes = tvYes;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
