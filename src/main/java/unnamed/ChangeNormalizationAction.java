package unnamed;

import kotlin.Unit;

public final class ChangeNormalizationAction extends FunctionReferenceBase implements OneArgCallback {
    public ChangeNormalizationAction(SettingsStore settingsStore) {
        super(1, settingsStore, SettingsStore.class, "changeNormalization", "changeNormalization(I)V", 0);
    }

    @Override
    public Object invoke(Object var) {
        int normalization = ((Number) var).intValue();
        ((SettingsStore) this.receiver).normalizationStore.setNormalization(normalization);
        return Unit.INSTANCE;
    }
}
