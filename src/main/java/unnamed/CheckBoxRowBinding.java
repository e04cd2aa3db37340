/*
 * View binding for a row layout whose ConstraintLayout root holds a checkbox and a label. bind
 * looks up both children by id and fails at once if either is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.magicmotorsport.dynoroad.R;

import pl.zalroto.dynoroad.view.CheckBox;

public final class CheckBoxRowBinding implements ViewBinding {
    public final CheckBox checkBox;

    public final ConstraintLayout rootView;

    public final TextView labelView;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public CheckBoxRowBinding(ConstraintLayout rootView2, CheckBox checkBox2, TextView labelView2) {
        this.rootView = rootView2;
        this.checkBox = checkBox2;
        this.labelView = labelView2;
    }

    /**
     * viewId names the missing view: it starts as the checkbox id and switches to the label id
     * only once the checkbox has been found. The root is cast to ConstraintLayout, so any other
     * root type throws ClassCastException.
     */
    public static CheckBoxRowBinding bind(View rootView2) {
        int viewId = R.id.cb_check_box;
        CheckBox checkBox2 = (CheckBox) rootView2.findViewById(R.id.cb_check_box);
        if (checkBox2 != null) {
            TextView labelView2 = (TextView) rootView2.findViewById(R.id.tv_label);
            if (labelView2 != null) {
                return new CheckBoxRowBinding((ConstraintLayout) rootView2, checkBox2, labelView2);
            }
            viewId = R.id.tv_label;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(viewId)));
    }
}
