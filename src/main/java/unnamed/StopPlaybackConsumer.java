/*
 * Rx consumer that shows the progressTwo indicator from the fragment's view binding on each Unit
 * event.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StopPlaybackConsumer implements Consumer<Object> {
    public final ChangeVehicleDataFragment fragment;

    public StopPlaybackConsumer(ChangeVehicleDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object var) {
        ChangeVehicleDataFragment fragment = this.fragment;
        Unit unit = (Unit) var;
        int flag = ChangeVehicleDataFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "");
        FormBinding binding = fragment.getViewBinding();
        // If getViewBinding returns null, checkNotNull throws before the progress view is touched.
        Intrinsics.checkNotNull(binding);
        binding.progressTwo.show();
    }
}
