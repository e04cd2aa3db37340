/*
 * Wraps a header view that is already inflated: bind looks up the fl_back FrameLayout and keeps it
 * beside the root view, which getRoot returns.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.magicmotorsport.dynoroad.R;

/**
 * Binding of view_home_previous_vehicles_header: the back button over the previous-vehicles list.
 */
public final class ViewHomePreviousVehiclesHeaderBinding implements ViewBinding {
    public final View rootView;
    public final FrameLayout flBack;

    public ViewHomePreviousVehiclesHeaderBinding(View rootView, FrameLayout flBack) {
        this.rootView = rootView;
        this.flBack = flBack;
    }

    public static ViewHomePreviousVehiclesHeaderBinding bind(View rootView) {
        // findViewById searches the whole subtree, so fl_back need not be a direct child of the
        // root.
        FrameLayout flBack = rootView.findViewById(R.id.fl_back);
        // Fails fast when fl_back is absent, with a NullPointerException whose message names the
        // missing resource id.
        if (flBack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fl_back));
        }
        return new ViewHomePreviousVehiclesHeaderBinding(rootView, flBack);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
