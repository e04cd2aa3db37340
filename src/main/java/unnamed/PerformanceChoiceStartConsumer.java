/*
 * Opens the performance run screen when the car-performance flow reports its start data: each item
 * carries the chosen car and performance schema, which become the arguments of a new
 * PerformPerformanceFragment added to the home screen under the "performance_start" tag.
 */
package unnamed;

import android.os.Bundle;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.performance.PerformanceFragment;

public final class PerformanceChoiceStartConsumer implements Consumer<Object> {
    public final PerformanceFragment fragment;

    public PerformanceChoiceStartConsumer(PerformanceFragment performanceFragment) {
        this.fragment = performanceFragment;
    }

    @Override
    public final void accept(Object obj) {
        PerformanceFragment this$0 = this.fragment;
        // Each item must be an InitPerformanceData; any other type throws ClassCastException here.
        CarPerformanceViewModel.InitPerformanceData initPerformanceData = (CarPerformanceViewModel.InitPerformanceData) obj;
        int i = PerformanceFragment.NO_FLAGS;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CarModel carModel = initPerformanceData.carModel;
        PerformanceSchema performanceSchema = initPerformanceData.performanceSchema;
        // A null car or schema throws before any fragment is made.
        Intrinsics.checkNotNullParameter(carModel, "carModel");
        Intrinsics.checkNotNullParameter(performanceSchema, "performanceSchema");
        PerformPerformanceFragment performPerformanceFragment = new PerformPerformanceFragment();
        Bundle bundle = new Bundle(2);
        bundle.putParcelable("car_model_key", carModel);
        bundle.putParcelable("performance_schema_key", performanceSchema);
        // Arguments are set before the fragment is added, since a fragment's arguments cannot be
        // set once it is attached.
        performPerformanceFragment.setArguments(bundle);
        this$0.addFragmentToHome(performPerformanceFragment, "performance_start");
    }
}
