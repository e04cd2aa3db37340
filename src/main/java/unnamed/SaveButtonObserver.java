package unnamed;

import io.github.florent37.shapeofview.ShapeOfView;

public final class SaveButtonObserver implements ThrowingConsumer2 {

    @Override
    public final void accept(final Object obj) {
        final MeasurementsFragment fragment = this$0;
        final Boolean isEnabled = (Boolean) obj;
        final int requestCode = MeasurementsFragment.REQUEST_CODE;

        final ViewBindingBase binding = fragment.viewBinding;
        // Throws NullPointerException if a value arrives while viewBinding is null.
        Intrinsics.checkNotNull(binding);
        final ShapeOfView base = ((MeasurementsBinding) binding).sovSaveChanges.root;
        Intrinsics.checkNotNullExpressionValue(base, "mViewBinding!!.sovSaveChanges.root");
        // A null emission fails here, before the row is touched.
        Intrinsics.checkNotNullExpressionValue(isEnabled, "enabled");
        // Each emission passes a new SaveChangesAction bound to the fragment.
        ViewUtilsKt.setRowSelectable(base, isEnabled, new SaveChangesAction(fragment));
    }

    public final MeasurementsFragment this$0;

    public SaveButtonObserver(MeasurementsFragment fragment) {
        this$0 = fragment;
    }
}
