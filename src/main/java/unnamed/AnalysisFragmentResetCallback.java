package unnamed;

import pl.zalroto.dynoroad.analysis.AnalysisFragment;

public final class AnalysisFragmentResetCallback implements Consumer {
    public final AnalysisFragment fragment;

    public AnalysisFragmentResetCallback(AnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        AnalysisFragment fragment = this.fragment;
        Unit unit = (Unit) value;
        int flag = AnalysisFragment.DEFAULT_FLAG;
        BaseHomeFragment.resetWithDefaults(fragment, null, 1, null);
    }
}
