/*
 * Holds the root, the back and yes containers, and a nested binding for the do-not-show-again row.
 * inflate finds every view with FragmentAnalysisBinding.required. It builds the nested binding
 * from the row's own view, so the check box is searched for inside that row only.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.magicmotorsport.dynoroad.R;

import pl.zalroto.dynoroad.view.CheckBox;

/**
 * Binding of dialog_change_vehicle_input_data_warning: back and yes buttons and the "do not show
 * this again" row with its check box.
 */
public final class DialogChangeVehicleInputDataWarningBinding implements ViewBinding {
    public final View root;
    public final FrameLayout flBackContainer;
    public final FrameLayout flYesContainer;
    /**
     * A binding, not a plain view: its root is the row container and it also carries the check
     * box.
     */
    public final DoNotShowAgainBinding clDoNotShowThisAgainContainer;

    public DialogChangeVehicleInputDataWarningBinding(View root, FrameLayout flBackContainer, FrameLayout flYesContainer,
                                                      DoNotShowAgainBinding clDoNotShowThisAgainContainer) {
        this.root = root;
        this.flBackContainer = flBackContainer;
        this.flYesContainer = flYesContainer;
        this.clDoNotShowThisAgainContainer = clDoNotShowThisAgainContainer;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogChangeVehicleInputDataWarningBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached to one.
        View view = inflater.inflate(R.layout.dialog_change_vehicle_input_data_warning, null, false);
        // The row is looked up first so the check box lookup below can start from it. It is cast
        // to ConstraintLayout, so a row of another type fails with a ClassCastException.
        View doNotShow = FragmentAnalysisBinding.required(view, R.id.cl_do_not_show_this_again_container);
        return new DialogChangeVehicleInputDataWarningBinding(view,
                FragmentAnalysisBinding.required(view, R.id.fl_back_container),
                FragmentAnalysisBinding.required(view, R.id.fl_yes_container),
                new DoNotShowAgainBinding((ConstraintLayout) doNotShow, FragmentAnalysisBinding.required(doNotShow, R.id.cb_check_box)));
    }

    /** The "do not show this again" row. */
    public static final class DoNotShowAgainBinding implements ViewBinding {
        public final ConstraintLayout clContainer;
        public final CheckBox cbCheckBox;

        public DoNotShowAgainBinding(ConstraintLayout clContainer, CheckBox cbCheckBox) {
            this.clContainer = clContainer;
            this.cbCheckBox = cbCheckBox;
        }

        @Override
        public ConstraintLayout getRoot() {
            return clContainer;
        }
    }
}
