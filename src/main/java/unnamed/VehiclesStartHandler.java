package unnamed;

import android.os.Bundle;

import pl.zalroto.dynoroad.performance.PerformanceFragment;

public final class VehiclesStartHandler implements ThrowingConsumer2 {
    public final PerformanceFragment fragment;

    @Override
    public final void accept(Object obj) {
        BaseHomeFragment baseHomeFragment = this.fragment;
        Unit unit = (Unit) obj;
        int defaultValue = PerformanceFragment.DEFAULT_VALUE;
        Intrinsics.e(baseHomeFragment, "this$0");
        MeasurementVehiclesStartFragment measurementVehiclesStartFragment = new MeasurementVehiclesStartFragment();
        // The Bundle is sized for its one entry. The fragment is opened with add_measurement_key
        // set to false.
        Bundle bundle = new Bundle(1);
        bundle.putBoolean("add_measurement_key", false);
        measurementVehiclesStartFragment.setArguments(bundle);
        // Lookups of this fragment by tag must use "measurement_vehicles_start".
        baseHomeFragment.addFragmentToHome(
                measurementVehiclesStartFragment,
                "measurement_vehicles_start"
        );
    }

    public VehiclesStartHandler(PerformanceFragment fragment) {
        this.fragment = fragment;
    }
}
