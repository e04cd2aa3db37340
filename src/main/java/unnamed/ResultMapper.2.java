package unnamed;

public final class ResultMapper implements ThrowingFunction {
    public final SettingsRepository.PreviousSettings source;

    @Override
    public final Object apply(Object obj) {
        SettingsRepository.PreviousSettings previousSettings = source;
        Optional optional = (Optional) obj;
        return previousSettings;
    }

    public ResultMapper(SettingsRepository.PreviousSettings previousSettings) {
        this.source = previousSettings;
    }
}
