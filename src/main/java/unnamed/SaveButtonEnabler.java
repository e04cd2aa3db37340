package unnamed;

import io.github.florent37.shapeofview.ShapeOfView;

/**
 * On each boolean emission, sets whether the save row is selectable. The fragment's save delegate
 * is passed as the row's action.
 */
public final class SaveButtonEnabler implements ThrowingConsumer2 {
    public final SaveVehicleDataFragment fragment;

    @Override
    public final void accept(Object value) {
        SaveVehicleDataFragment fragment = this.fragment;
        Boolean enabled = (Boolean) value;
        int defaultValue = SaveVehicleDataFragment.DEFAULT_VALUE;
        Intrinsics.e(fragment, "this$0");
        ViewBinding viewBinding = fragment.viewBinding;
        Intrinsics.c(viewBinding);
        ShapeOfView saveView = ((FragmentSaveVehicleDataBinding) viewBinding).sovSave.root;
        Intrinsics.d(saveView, "mViewBinding!!.sovSave.root");
        Intrinsics.d(enabled, "enabled");
        ViewUtilsKt.setRowSelectable(saveView, enabled, (Function0) fragment.saveDelegate);
    }

    public SaveButtonEnabler(SaveVehicleDataFragment fragment) {
        this.fragment = fragment;
    }
}
