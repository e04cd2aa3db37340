/*
 * Rx mapping step that ignores its Unit input and emits whatever settingsOwner.stateSource.get()
 * returns at that moment, so every trigger re-reads the current state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import io.reactivex.rxjava3.functions.Function;

public final class DeviceStateMapper implements Function {
    public final SettingsOwner owner;

    public DeviceStateMapper(SettingsOwner settingsOwner) {
        this.owner = settingsOwner;
    }

    @Override
    public final Object apply(Object obj) {
        SettingsOwner settingsOwner = this.owner;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(settingsOwner, "this$0");
        return settingsOwner.stateSource.get();
    }
}
