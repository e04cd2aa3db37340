/*
 * A one-argument function reference to setMphVelocity on a SpeedometerFragment. It converts the
 * given value to miles and shows it, rounded, in the fragment's speed TextView.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.widget.TextView;

public final class SpeedDisplayUpdater extends TypedFieldHolder implements Function1 {
    public SpeedDisplayUpdater(SpeedometerFragment fragment) {
        super(1, fragment, SpeedometerFragment.class, "setMphVelocity", "setMphVelocity(I)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        // Any boxed number is accepted, and a fractional value is truncated by intValue before
        // conversion.
        int mph = ((Number) value).intValue();
        SpeedometerFragment fragment = (SpeedometerFragment) this.receiver;
        int initialIndex = SpeedometerFragment.initialIndex;

        SpeedometerBinding binding = (SpeedometerBinding) fragment.getMViewBinding();
        TextView speedView = binding == null ? null : binding.getTvSpeed();

        // The update is skipped when the binding or its TextView is null; otherwise 100 is shown
        // as 62 after rounding.
        if (speedView != null) {
            // Multiplies by the km-to-miles factor before MathKt.roundToInt; for example, 100 gives 62.13712.
            speedView.setText(String.valueOf(kotlin.math.MathKt.roundToInt(mph * 0.6213712f)));
        }

        return Unit.INSTANCE;
    }
}
