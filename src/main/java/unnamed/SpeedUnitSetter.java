/*
 * Zero-argument function that passes the captured speed units value to the fragment's speed units
 * switch and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpeedUnitSetter extends Lambda implements Function0 {
    public final SettingsMeasurementFragment owner;
    public final Integer speedUnits;

    @Override
    public Object invoke() {
        SettingsMeasurementFragment fragment = owner;
        Integer units = this.speedUnits;
        // A null speedUnits throws here, before the unboxing on the next line would fail.
        Intrinsics.checkNotNullExpressionValue(units, "speedUnits");
        int unitsValue = units;
        int defaultKey = SettingsMeasurementFragment.DEFAULT_KEY;
        fragment.refreshSpeedUnitsSwitch(unitsValue);
        return Unit.INSTANCE;
    }

    public SpeedUnitSetter(SettingsMeasurementFragment settingsMeasurementFragment, Integer units) {
        // super(0) declares arity zero for the Kotlin Lambda base.
        super(0);
        owner = settingsMeasurementFragment;
        speedUnits = units;
    }
}
