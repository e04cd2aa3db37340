package unnamed;

import pl.zalroto.dynoroad.analysis.AnalysisFragment;

public final class FragmentCallback implements ThrowingConsumer2 {
    public final AnalysisFragment fragment;

    public FragmentCallback(AnalysisFragment analysisFragment) {
        this.fragment = analysisFragment;
    }

    @Override // unnamed.ThrowingConsumer2
    public final void accept(Object obj) {
        AnalysisFragment analysisFragment = this.fragment;
        String str = (String) obj;
        int defaultFlag = AnalysisFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(analysisFragment, "this$0");
        HideProgressAction hideProgressAction = new HideProgressAction(analysisFragment, str);
        BaseActivity parentBaseActivity = analysisFragment.getParentBaseActivity();
        // The received string goes to the action run once the progress bar is hidden. Without a
        // parent activity, the bar is left as it is and the action never runs.
        if (parentBaseActivity != null) {
            parentBaseActivity.hideProgressBar(hideProgressAction);
        }
    }
}
