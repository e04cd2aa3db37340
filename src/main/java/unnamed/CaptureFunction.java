/*
 * Rx Function that ignores its input and always returns the PreviousSettings captured at
 * construction, so a stream can be mapped onto that fixed value.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

public final class CaptureFunction implements Function {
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
