/*
 * Rx consumer that, on each emission, opens a new MeasurementVehiclesStartFragment on the
 * performance fragment's home screen, tagged measurement_vehicles_start.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.os.Bundle;

import pl.zalroto.dynoroad.performance.PerformanceFragment;

public final class VehiclesStartHandler implements Consumer {
    public final PerformanceFragment fragment;

    @Override
    public final void accept(Object obj) {
        BaseHomeFragment baseHomeFragment = this.fragment;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(baseHomeFragment, "this$0");
        MeasurementVehiclesStartFragment measurementVehiclesStartFragment = new MeasurementVehiclesStartFragment();
        // The bundle is sized for the single boolean it carries, add_measurement_key set to false.
        Bundle bundle = new Bundle(1);
        bundle.putBoolean("add_measurement_key", false);
        measurementVehiclesStartFragment.setArguments(bundle);
        // A fresh fragment is created for each emission, so repeated emissions add separate
        // instances under the same tag.
        baseHomeFragment.addFragmentToHome(
                measurementVehiclesStartFragment,
                "measurement_vehicles_start"
        );
    }

    public VehiclesStartHandler(PerformanceFragment fragment) {
        this.fragment = fragment;
    }
}
