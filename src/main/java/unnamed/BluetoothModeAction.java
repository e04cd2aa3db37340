/*
 * No-argument Kotlin lambda that passes a captured Bluetooth mode to the settings fragment's mode
 * switch when invoked, and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BluetoothModeAction extends Lambda implements Function0 {
    public final Integer mode;
    public final SettingsDeviceFragment controller;

    @Override
    public Object invoke() {
        Number bluetoothMode = this.mode;
        // Throws if the captured Integer is null, before it is unboxed on the next lines.
        Intrinsics.checkNotNullExpressionValue(bluetoothMode,"bluetoothMode");
        int defaultValue = SettingsDeviceFragment.NO_VALUE;
        this.controller.refreshBluetoothModeSwitch(bluetoothMode.intValue());
        return Unit.INSTANCE;
    }

    public BluetoothModeAction(SettingsDeviceFragment $controller,Integer $bluetoothMode) {
        // Arity 0 matches Function0.
        super(0);
        this.controller = $controller;
        this.mode = $bluetoothMode;
    }
}
