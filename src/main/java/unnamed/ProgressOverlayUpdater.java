/*
 * Receives remaining-time values and redraws a rounded black rectangle inside the card's progress
 * shape. The rectangle covers a share of the view's width that grows as the value falls. accept
 * casts each value to Integer and passes it with the owning fragment to updateOverlay.
 * updateOverlay stores the first value in the fragment's cachedDuration as the total and does
 * nothing while the binding or the shape is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.core.content.ContextCompat;
import io.github.florent37.shapeofview.ShapeOfView;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.math.MathKt;
import com.magicmotorsport.dynoroad.R;

public final class ProgressOverlayUpdater implements Consumer {
    public final MeasurementCardRightFragment owner;

    public ProgressOverlayUpdater(MeasurementCardRightFragment measurementCardRightFragment) {
        this.owner = measurementCardRightFragment;
    }

    private static void updateOverlay(MeasurementCardRightFragment fragment, int remaining) {
        FragmentMeasurementCardRightBinding binding = (FragmentMeasurementCardRightBinding) fragment.getViewBinding();
        if (binding != null) {
            ShapeOfView shapeOfView = binding.progressShape;
            if (shapeOfView != null) {
                // The first value received is the full duration; later values shrink the overlay proportionally.
                Float cached = fragment.cachedDuration;
                float fraction = 0.0f;
                if (cached == null) {
                    // cachedDuration is set only when it is null, so later values on the same
                    // fragment are always measured against this first total.
                    fragment.cachedDuration = (float) remaining;
                } else {
                    Intrinsics.checkNotNull(cached);
                    float elapsed = cached - remaining;
                    Float total = fragment.cachedDuration;
                    Intrinsics.checkNotNull(total);
                    // Example: first value 60 gives a total of 60 and a fraction of 0. A later 45
                    // gives (60 - 45) / 60 = 0.25. Values above the total clamp to 0.
                    fraction = Math.min(1.0f, Math.max(0.0f, elapsed / total.floatValue()));
                }
                Intrinsics.checkNotNullParameter(shapeOfView, "<this>");
                // A new drawable and LayerDrawable are built for every value.
                Drawable drawable = ContextCompat.getDrawable(shapeOfView.getContext(), R.drawable.black_rect_rounded_tr_br_16dp);
                Intrinsics.checkNotNull(drawable);
                Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(context, R.drawable.black_rect_rounded_tr_br_16dp)!!");
                LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable});
                int filledWidth = MathKt.roundToInt(shapeOfView.getMeasuredWidth() * fraction);
                // The right inset hides everything beyond filledWidth. For example, a measured
                // width of 200 and a fraction of 0.25 give a filledWidth of 50 and a right inset
                // of 150. A measured width of 0, such as before layout, shows nothing.
                layerDrawable.setLayerInset(0, 0, 0, shapeOfView.getMeasuredWidth() - filledWidth, 0);
                shapeOfView.setDrawable(layerDrawable);
            }
        }
    }

    @Override
    public final void accept(Object p0) {
        updateOverlay(this.owner, (Integer) p0);
    }
}
