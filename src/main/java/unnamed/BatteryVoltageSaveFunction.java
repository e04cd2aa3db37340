/*
 * Decides whether a battery voltage reading needs writing to the hardware store. It takes the
 * cached Optional from upstream and compares its value with the voltage as formatted by the
 * calculator. It then either builds a save stream that flat-maps into a logging step, or emits one
 * Unit so the chain goes on without a write.
 */
package unnamed;

import java.util.Objects;

public final class BatteryVoltageSaveFunction implements ThrowingFunction {
    public final VoltageCalculator calculator;
    public final float voltage;
    public final String hwAddress;

    public BatteryVoltageSaveFunction(VoltageCalculator voltageCalculator, float f, String str) {
        this.calculator = voltageCalculator;
        this.voltage = f;
        this.hwAddress = str;
    }

    @Override
    public final Object apply(Object obj) {
        VoltageCalculator voltageCalculator = this.calculator;
        float f = this.voltage;
        String str = this.hwAddress;
        Optional optional = (Optional) obj;
        Intrinsics.checkNotNullParameter(voltageCalculator, "this$0");
        Intrinsics.checkNotNullParameter(str, "$hwAddress");
        String formatVoltage = voltageCalculator.formatVoltage(f);
        // A save happens when the cached entry is expired or holds a different formatted string.
        // An unexpired entry equal to the new string skips the write.
        if (optional.isExpired() || !Intrinsics.areEqual(optional.getValue(), formatVoltage)) {
            HwStore hwStore = voltageCalculator.hwStore;
            Objects.requireNonNull(hwStore);
            Intrinsics.checkNotNullParameter(str, "hwAddress");
            Intrinsics.checkNotNullParameter(formatVoltage, "voltageV");
            BatteryLevelSaveSource saveSource = new BatteryLevelSaveSource(hwStore, str, formatVoltage);
            RxStream saveStream = new CreateObservable<>(saveSource);
            Intrinsics.checkNotNullExpressionValue(saveStream,
                    "create { emitter: ObservableEmitter<Unit> ->\n        mHwStore.saveBatteryLevel(hwAddress, voltageV) {\n            emitter.run {\n                onNext(Unit)\n                onComplete()\n            }\n        }\n    }");
            // Logging runs only after the save stream emits, and it gets the raw float voltage
            // rather than the formatted string.
            return saveStream.flatMap(new LogBatteryLevelFunction(voltageCalculator, str, f));
        }
        // Nothing to save, but the caller's stream still receives one value.
        Unit unit = Unit.INSTANCE;
        return new JustObservable<>(unit);
    }
}
