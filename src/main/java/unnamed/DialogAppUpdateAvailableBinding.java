/*
 * Holds the root and four text views of the update-available layout. inflate builds the root
 * without a parent and looks each view up by id in a fixed order. It then hands the views to the
 * constructor in that same order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.magicmotorsport.dynoroad.R;

/**
 * Binding of dialog_app_update_available: the new version line, the instruction and the two
 * buttons.
 */
public final class DialogAppUpdateAvailableBinding implements ViewBinding {
    public final View rootView;
    public final TextView tvNewUpdate;
    public final TextView tvInstruction;
    public final TextView tvUpdate;
    public final TextView tvCancel;

    public DialogAppUpdateAvailableBinding(View rootView, TextView tvNewUpdate, TextView tvInstruction, TextView tvUpdate, TextView tvCancel) {
        this.rootView = rootView;
        this.tvNewUpdate = tvNewUpdate;
        this.tvInstruction = tvInstruction;
        this.tvUpdate = tvUpdate;
        this.tvCancel = tvCancel;
    }

    public static DialogAppUpdateAvailableBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached to one.
        View root = inflater.inflate(R.layout.dialog_app_update_available, null, false);
        // The id order must match the constructor's parameter order: views[0] becomes tvNewUpdate
        // and views[3] becomes tvCancel.
        int[] ids = {R.id.tv_new_update, R.id.tv_instruction, R.id.tv_update, R.id.tv_cancel};
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = root.findViewById(ids[i]);
            if (views[i] == null) {
                // A layout lacking one of the ids fails at once, naming the missing id's resource,
                // instead of leaving a null field.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new DialogAppUpdateAvailableBinding(root, views[0], views[1], views[2], views[3]);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
