package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * The views of the calibration screen's chart (SaveVehicleDataClickListener): the chart's container and the layout
 * around it, both hidden before the result is shown. Views a layout lacks stay null.
 */
public class CalibrationMeasurementBinding implements ViewBinding {
    public final View rootView;
    public final ChartContainerBinding chartContainer;
    public final ViewGroup chartLayout;

    public CalibrationMeasurementBinding(View rootView, ChartContainerBinding chartContainer, ViewGroup chartLayout) {
        this.rootView = rootView;
        this.chartContainer = chartContainer;
        this.chartLayout = chartLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The chart's container. */
    public static final class ChartContainerBinding implements ViewBinding {
        public final ViewGroup root;

        public ChartContainerBinding(ViewGroup root) {
            this.root = root;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
