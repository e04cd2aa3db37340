/*
 * Wraps the root of the loading view and nothing else; getRoot returns it.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of view_home_previous_vehicles_loading, shown while the previous vehicles load.
 */
public final class ViewHomePreviousVehiclesLoadingBinding implements ViewBinding {
    public final View rootView;

    public ViewHomePreviousVehiclesLoadingBinding(View rootView) {
        this.rootView = rootView;
    }

    /**
     * No child view is looked up, so bind accepts any view and never throws.
     */
    public static ViewHomePreviousVehiclesLoadingBinding bind(View rootView) {
        return new ViewHomePreviousVehiclesLoadingBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
