/*
 * Consumer that sets the fragment's target distance, then sends every checkpoint of the
 * performance schema except the last to the speed-fetch view model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ValueUpdateConsumer implements ThrowingConsumer2 {

	public ValueUpdateConsumer(PerformPerformanceFragment owner) {
		this.owner = owner;
	}

	public final void accept(Object obj) {
		PerformPerformanceFragment fragment = this.owner;
		Float distance = (Float) obj;
		int flags = PerformPerformanceFragment.NO_FLAGS;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		fragment.setTargetDistanceM(distance);
		SpeedFetchViewModelProvider viewModel = fragment.getSpeedFetchViewModel();
		PerformanceSchema schema = fragment.getPerformanceSchema();
		// A schema must already be set, or checkNotNull throws.
		Intrinsics.checkNotNull(schema);
		List<SpeedRangeValue> targets = schema.getCheckPointsKmh(null);
		// subList(0, lastIndex) drops the last element; for example, checkpoints [50, 100, 150]
		// submit [50, 100]. An empty list gives lastIndex -1, and subList throws.
		viewModel.submitTargets(targets.subList(0, CollectionsKt.getLastIndex(targets)));
	}

	
	public final PerformPerformanceFragment owner;
}
