package unnamed;

import android.widget.TextView;

public final class SpeedDisplayUpdater extends wb3 implements cb3 {
    public SpeedDisplayUpdater(SpeedometerFragment fragment) {
        super(1, fragment, SpeedometerFragment.class, "setMphVelocity", "setMphVelocity(I)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        int mph = ((Number) value).intValue();
        SpeedometerFragment fragment = (SpeedometerFragment) this.k_3;
        int initialIndex = SpeedometerFragment.initialIndex;

        SpeedometerBinding binding = (SpeedometerBinding) fragment.viewBinding;
        // A null binding skips the update without any error.
        TextView speedView = binding == null ? null : binding.speedView;

        if (speedView != null) {
            // Multiplies by the km-to-miles factor before fu2.O3; for example, 100 gives 62.13712.
            speedView.setText(String.valueOf(fu2.O3(mph * 0.6213712f)));
        }

        return v83.a;
    }
}
