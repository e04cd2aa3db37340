/*
 * View binding that keeps the root ConstraintLayout with its close button and warning text, each
 * set once by the constructor, and returns the root from getRoot.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of view_turn_off_wifi, the banner asking to turn Wi-Fi off.
 */
public final class ViewTurnOffWifiBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton ibClose;
    public final TextView tvWarning;

    /**
     * The views are stored as given, with no null checks.
     */
    public ViewTurnOffWifiBinding(ConstraintLayout rootView, ImageButton ibClose, TextView tvWarning) {
        this.rootView = rootView;
        this.ibClose = ibClose;
        this.tvWarning = tvWarning;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
