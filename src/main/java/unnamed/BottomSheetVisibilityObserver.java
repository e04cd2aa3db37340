package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Reacts to a Unit event: marks the bottom sheet as shown in the view model, then shows the sheet
 * and hides the collapsed view.
 */
public final class BottomSheetVisibilityObserver implements ThrowingConsumer2 {
    public final ResultsFragment host;

    public BottomSheetVisibilityObserver(ResultsFragment resultsFragment) {
        this.host = resultsFragment;
    }

    @Override
    public final void accept(Object object) {
        ResultsFragment host = this.host;
        Unit unit = (Unit) object;
        ResultsFragment.Companion companion = ResultsFragment.Companion;
        Intrinsics.checkNotNullParameter(host, "this$0");
        host.getViewModel().bottomSheetShown.onNext(Boolean.TRUE);
        ViewBinding binding = host.binding;
        // The binding is checked non-null before each use, so this only works while the fragment's
        // view binding is set.
        Intrinsics.checkNotNull(binding);
        BottomSheetBehavior.from(((FragmentResultsBinding) binding).bottomSheet);
        ViewBinding sheetBinding = host.binding;
        // 0 is View.VISIBLE.
        Intrinsics.checkNotNull(sheetBinding);
        ((FragmentResultsBinding) sheetBinding).bottomSheet.setVisibility(0);
        ViewBinding collapsedBinding = host.binding;
        // 8 is View.GONE, so the collapsed view takes no layout space.
        Intrinsics.checkNotNull(collapsedBinding);
        ((FragmentResultsBinding) collapsedBinding).collapsedView.setVisibility(8);
    }
}
