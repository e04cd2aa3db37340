/*
 * Consumer that sets the enabled state of the fragment's save view each time a Boolean arrives,
 * attaching a SaveChangesAction for the same fragment.
 */
package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SaveButtonObserver implements ThrowingConsumer2 {

    @Override
    public final void accept(final Object obj) {
        final MeasurementsFragment fragment = this$0;
        final Boolean isEnabled = (Boolean) obj;

        final ViewBinding binding = fragment.getViewBinding();
        // Throws if the fragment has no view binding when the value arrives.
        Intrinsics.checkNotNull(binding);
        // The binding must be a FragmentMeasurementsBinding, or the cast fails.
        final View base = ((FragmentMeasurementsBinding) binding).tvSave;
        Intrinsics.checkNotNullExpressionValue(base, "mViewBinding!!.sovSaveChanges.root");
        // A null emission throws here, before the view state is changed.
        Intrinsics.checkNotNullExpressionValue(isEnabled, "enabled");
        SettingsBindingsKt.changeEnabledState(base, isEnabled, new SaveChangesAction(fragment));
    }

    public final MeasurementsFragment this$0;

    public SaveButtonObserver(MeasurementsFragment fragment) {
        this$0 = fragment;
    }
}
