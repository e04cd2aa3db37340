package unnamed;

public final class CaptureFunction implements ThrowingFunction {
    public final SettingsRepository.PreviousSettings previousSettings;

    public CaptureFunction(SettingsRepository.PreviousSettings previousSettings) {
        this.previousSettings = previousSettings;
    }

    @Override
    public final Object apply(Object obj) {
        SettingsRepository.PreviousSettings previousSettings = this.previousSettings;
        return previousSettings;
    }
}
