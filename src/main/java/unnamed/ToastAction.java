package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Run once the progress bar is hidden after the power type was saved: shows the saved power type
 * on the switch (TrackedValueHandler consumes powerTypeUpdatedSuccessfullyObservable).
 */
public final class ToastAction extends Lambda implements Function0 {
    public final ResultSettingsFragment fragment;
    public final Integer powerType;

    public ToastAction(ResultSettingsFragment fragment, Integer powerType) {
        super(0);
        this.fragment = fragment;
        this.powerType = powerType;
    }

    @Override
    public Object invoke() {
        Intrinsics.checkNotNullExpressionValue(powerType, "powerType");
        fragment.refreshPowerTypeSwitch(powerType.intValue());
        return Unit.INSTANCE;
    }
}
