/*
 * Holds the views of the GPS data permission layout: a shaped root, a buttons container, allow and
 * do-not-allow containers and texts, an icon, and title, instruction and permission texts. The
 * constructor stores whatever views it is given, with no lookup or null check of its own.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.github.florent37.shapeofview.ShapeOfView;

/**
 * Binding of dialog_gps_data_permission.
 */
public final class DialogGpsDataPermissionBinding implements ViewBinding {
    public final ShapeOfView rootView;
    public final ConstraintLayout clButtonsContainer;
    public final FrameLayout flAllowContainer;
    public final FrameLayout flDoNotAllowContainer;
    public final ImageView ivIcon;
    public final TextView tvAllow;
    public final TextView tvDoNotAllow;
    public final TextView tvInstruction;
    public final TextView tvPermission;
    public final TextView tvTitle;

    /**
     * Views are stored by position, and five parameters share the TextView type. Passing them in
     * another order still compiles but binds the wrong text.
     */
    public DialogGpsDataPermissionBinding(ShapeOfView rootView, ConstraintLayout clButtonsContainer, FrameLayout flAllowContainer,
                                          FrameLayout flDoNotAllowContainer, ImageView ivIcon, TextView tvAllow, TextView tvDoNotAllow,
                                          TextView tvInstruction, TextView tvPermission, TextView tvTitle) {
        this.rootView = rootView;
        this.clButtonsContainer = clButtonsContainer;
        this.flAllowContainer = flAllowContainer;
        this.flDoNotAllowContainer = flDoNotAllowContainer;
        this.ivIcon = ivIcon;
        this.tvAllow = tvAllow;
        this.tvDoNotAllow = tvDoNotAllow;
        this.tvInstruction = tvInstruction;
        this.tvPermission = tvPermission;
        this.tvTitle = tvTitle;
    }

    @Override
    public ShapeOfView getRoot() {
        return rootView;
    }
}
