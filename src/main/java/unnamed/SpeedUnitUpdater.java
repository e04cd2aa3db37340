/*
 * A consumer that, on each Unit it receives, sets the fragment's velocity-units label to the km/h
 * string resource.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.widget.TextView;

import com.magicmotorsport.dynoroad.R;

public final class SpeedUnitUpdater implements ThrowingConsumer2 {
    public final PerformanceSpeedometerFragment fragment;

    public SpeedUnitUpdater(PerformanceSpeedometerFragment performanceSpeedometerFragment) {
        this.fragment = performanceSpeedometerFragment;
    }

    @Override
    public final void accept(Object obj) {
        PerformanceSpeedometerFragment owner = this.fragment;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        FragmentPerformanceSpeedometerBinding expandedItemBinding = owner.getBinding();
        TextView textView = expandedItemBinding == null ? null : expandedItemBinding.tvVelocityUnits;
        // Returns without change when the fragment has no binding or the binding has no such view.
        if (textView == null) {
            return;
        }
        textView.setText(R.string.kmh_uppercase);
    }
}
