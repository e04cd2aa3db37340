package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a measurement row's icon (the include that MeasurementItemBinding holds).
 */
public final class MeasureIconBinding implements ViewBinding {
    public final View rootView;

    public MeasureIconBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
