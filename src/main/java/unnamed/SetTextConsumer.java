/*
 * Shows each emitted string as the RPM value text on the left measurement card fragment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class SetTextConsumer implements ThrowingConsumer2 {
    public final MeasurementCardLeftFragment owner;

    @Override
    public final void accept(Object it) {
        BaseHomeFragment owner = this.owner;
        String text = (String) it;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ViewBinding binding = owner.getMViewBinding();
        // Throws NullPointerException if the fragment has no view binding, for example once its
        // view is gone.
        Intrinsics.checkNotNull(binding);
        ((FragmentMeasurementCardLeftBinding) binding).getTvRpmValue().setText(text);
    }

    public SetTextConsumer(MeasurementCardLeftFragment owner) {
        this.owner = owner;
    }
}
