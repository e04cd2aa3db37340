/*
 * For each emitted Integer, applies it as the visibility of the speedometer's measurements
 * container. The update is skipped when the binding or the container is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

public final class VisibilityConsumer implements ThrowingConsumer2
{
    public final SpeedometerFragment owner;

    public VisibilityConsumer(final SpeedometerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(final Object o) {
        Intrinsics.checkNotNullParameter((Object)this.owner, "this$0");
        final SpeedometerBinding mViewBinding = (SpeedometerBinding)this.owner.getMViewBinding();
        ViewGroup container;
        if (mViewBinding == null) {
            container = null;
        }
        else {
            container = mViewBinding.getClMeasurementsContainer();
        }
        if (container != null) {
            final Integer n = (Integer)o;
            Intrinsics.checkNotNullExpressionValue((Object)n, "visibility");
            // Passed unchanged, so it must already be View.VISIBLE, INVISIBLE or GONE; for
            // example, 8 (GONE) hides the container without keeping its space.
            container.setVisibility((int)n);
        }
    }
}
