/*
 * Defers a normalization refresh on a result-settings fragment: invoked with no arguments, it
 * unboxes the captured value, passes it to refreshNormalization and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NormalizationSetter extends Lambda implements Function0 {

    public final ResultSettingsFragment presenter;
    public final Integer normalization;

    public NormalizationSetter(ResultSettingsFragment resultSettingsFragment, Integer num) {
        super(0);
        this.presenter = resultSettingsFragment;
        this.normalization = num;
    }

    @Override
    public Object invoke() {
        ResultSettingsFragment resultSettingsFragment = this.presenter;
        Number normalization = this.normalization;
        // A null captured normalization fails here, before the fragment is touched.
        Intrinsics.checkNotNullExpressionValue(normalization, "normalization");
        int intValue = normalization.intValue();
        int classInit = ResultSettingsFragment.INITIAL_NO_OP_ID;
        resultSettingsFragment.refreshNormalization(intValue);
        return Unit.INSTANCE;
    }
}
