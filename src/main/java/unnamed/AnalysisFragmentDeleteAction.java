/*
 * Adapts an AnalysisFragment as a no-argument Kotlin function reference. Calling it runs the
 * fragment's virtual car delete delegate and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import pl.zalroto.dynoroad.analysis.AnalysisFragment;

public final class AnalysisFragmentDeleteAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        ((AnalysisFragment) this.receiver).onVirtualCarDeleteClickDelegate.invoke();
        return Unit.INSTANCE;
    }

    public AnalysisFragmentDeleteAction(AnalysisFragment analysisFragment) {
        // Arity 0, the member name and the JVM signature string describe the referenced member to
        // the Kotlin runtime; invoke itself does not read them.
        super(0, analysisFragment, AnalysisFragment.class, "onVirtualCarDeleteClicked", "onVirtualCarDeleteClicked()V", 0);
    }
}
