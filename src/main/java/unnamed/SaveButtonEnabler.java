/*
 * Reacts to an enabled flag for the save vehicle data screen. It makes the save shape view
 * selectable or not, with the fragment's save delegate as its action.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;
import io.github.florent37.shapeofview.ShapeOfView;

public final class SaveButtonEnabler implements ThrowingConsumer2 {
    public final SaveVehicleDataFragment fragment;

    @Override
    public final void accept(Object value) {
        SaveVehicleDataFragment fragment = this.fragment;
        Boolean enabled = (Boolean) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewBinding viewBinding = fragment.getSaveVehicleDataBinding();
        // The binding must be present, so this must run only while the fragment's view exists;
        // otherwise it throws.
        Intrinsics.checkNotNull(viewBinding);
        ShapeOfView saveView = ((SaveVehicleDataBinding) viewBinding).sovSave.shapeView;
        Intrinsics.checkNotNullExpressionValue(saveView, "mViewBinding!!.sovSave.root");
        // A null flag fails here instead of inside setRowSelectable.
        Intrinsics.checkNotNullExpressionValue(enabled, "enabled");
        ViewUtilsKt.setRowSelectable(saveView, enabled, (Function0) fragment.getSaveDelegate());
    }

    public SaveButtonEnabler(SaveVehicleDataFragment fragment) {
        this.fragment = fragment;
    }
}
