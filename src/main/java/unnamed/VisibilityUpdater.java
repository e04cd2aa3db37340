/*
 * Consumer that sets the speedometer's too-slow notice text to an Integer visibility, and does
 * nothing when the binding or the text view is null.
 */
package unnamed;

import android.widget.TextView;

public final class VisibilityUpdater implements ThrowingConsumer2 {

    public final SpeedometerFragment owner;

    public VisibilityUpdater(SpeedometerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object p0) {
        SpeedometerFragment fragment = owner;
        // The value must be an Integer, such as a View visibility constant, or the cast throws.
        Integer visibility = (Integer) p0;
        SpeedometerBinding binding = (SpeedometerBinding) fragment.getMViewBinding();
        TextView notificationText = binding == null ? null : binding.getTvTooSlow();
        if (notificationText != null) {
            notificationText.setVisibility(visibility);
        }
    }
}
