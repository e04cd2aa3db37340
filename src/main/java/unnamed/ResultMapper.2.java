package unnamed;

import io.reactivex.rxjava3.functions.Function;

public final class ResultMapper implements Function {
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
