package unnamed;

import android.view.ViewGroup;

public final class HideLoadingIndicatorAction extends LambdaBase implements NoArgCallback {
    public final ResultsFragment $fragment;

    public HideLoadingIndicatorAction(ResultsFragment resultsFragment) {
        super(0);
        this.$fragment = resultsFragment;
    }

    @Override
    public Object invoke() {
        BaseHomeFragment baseHomeFragment = this.$fragment;
        ResultsFragment.Companion companion = ResultsFragment.companion;
        ResultsFragmentBinding binding = (ResultsFragmentBinding) baseHomeFragment.viewBinding;
        ViewGroup viewGroup = null;
        // If the binding or its container is missing, nothing is hidden.
        if (binding == null) {
        } else {
            viewGroup = binding.loadingContainer;
        }
        if (viewGroup != null) {
            // 8 is View.GONE, so the container also gives up its layout space.
            viewGroup.setVisibility(8);
        }
        return UnitValue.INSTANCE;
    }
}
