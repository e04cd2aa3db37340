/*
 * Kotlin function reference bound to a SettingsStore that forwards a numeric argument to
 * changeNormalization and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

public final class ChangeNormalizationAction extends FunctionReference implements OneArgCallback {
    public ChangeNormalizationAction(SettingsStore settingsStore) {
        super(1, settingsStore, SettingsStore.class, "changeNormalization", "changeNormalization(I)V", 0);
    }

    @Override
    public Object invoke(Object var) {
        // Any Number is accepted and narrowed with intValue, so a Long or Double is truncated to
        // int before the call.
        int normalization = ((Number) var).intValue();
        ((SettingsStore) this.receiver).changeNormalization(normalization);
        return Unit.INSTANCE;
    }
}
