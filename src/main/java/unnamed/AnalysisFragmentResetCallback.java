/*
 * RxJava consumer that, for each emitted value, calls popBackAndCallback(null) on the held
 * AnalysisFragment. The value is cast to Unit and then ignored, so a non-Unit emission fails with
 * ClassCastException before the fragment is touched.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;

import pl.zalroto.dynoroad.analysis.AnalysisFragment;

public final class AnalysisFragmentResetCallback implements Consumer<Object> {
    public final AnalysisFragment fragment;

    public AnalysisFragmentResetCallback(AnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        AnalysisFragment fragment = this.fragment;
        Unit unit = (Unit) value;
        int flag = AnalysisFragment.DEFAULT_FLAG;
        fragment.popBackAndCallback(null);
    }
}
