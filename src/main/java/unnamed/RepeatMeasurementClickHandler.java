package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RepeatMeasurementClickHandler extends FunctionReferenceBase implements Function0 {
    @Override
    public Object invoke() {
        ((SettingsFragment)this.receiver).onRepeatMeasurementClicked();
        return Unit.INSTANCE;
    }

    public RepeatMeasurementClickHandler(SettingsFragment fragment) {
        // Arity 0; the name and JVM signature must match
        // SettingsFragment.onRepeatMeasurementClicked exactly.
        super(0, fragment, SettingsFragment.class, "onRepeatMeasurementClicked", "onRepeatMeasurementClicked()V", 0);
    }
}
