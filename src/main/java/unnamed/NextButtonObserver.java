/*
 * Observer for a MeasurementVehiclesStartFragment that updates the Next button on each
 * CarModelFilterSpec. The button is made selectable only when the spec reports itself complete,
 * and its click callback is bound to that same spec.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import io.github.florent37.shapeofview.ShapeOfView;

public final class NextButtonObserver implements ThrowingConsumer2 {
    public final MeasurementVehiclesStartFragment fragment;

    public NextButtonObserver(MeasurementVehiclesStartFragment vehiclesStartFragment) {
        this.fragment = vehiclesStartFragment;
    }

    @Override
    public final void accept(Object obj) {
        MeasurementVehiclesStartFragment vehiclesStartFragment = this.fragment;
        MeasurementVehiclesStartViewModel.CarModelFilterSpec carModelFilterSpec = (MeasurementVehiclesStartViewModel.CarModelFilterSpec) obj;
        Integer num = MeasurementVehiclesStartFragment.selectedDriveTypeId;
        Intrinsics.checkNotNullParameter(vehiclesStartFragment, "this$0");
        boolean z = carModelFilterSpec.isComplete();
        MeasurementVehiclesStartBinding binding = vehiclesStartFragment.getMViewBinding();
        // The view binding must exist when a spec arrives; checkNotNull throws if it is null.
        Intrinsics.checkNotNull(binding);
        View view = ((MeasurementVehiclesStartBinding) binding).nextButton.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "mViewBinding!!.sovNext.root");
        Intrinsics.checkNotNullExpressionValue(carModelFilterSpec, "nextButtonContext");
        // A new callback is made for each spec, so a click acts on the latest spec rather than an
        // earlier one.
        ViewUtilsKt.setRowSelectable(view, z, new MeasurementVehiclesStartFragment.NextButtonClickCallback(vehiclesStartFragment, carModelFilterSpec));
    }
}
