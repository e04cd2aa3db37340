package unnamed;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;
import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

// The body of the settings lambdas `{ it.isPresent to settingsModel }` (SettingsViewModel): the captured settings
// model is checked, and whether the service answered (the Optional holds a value) is the flag.
public final class LambdaSupport {
    public static Boolean hasValueChecked(SettingsBodyModel settingsModel, String name, Optional<?> answer) {
        Intrinsics.checkNotNullParameter(settingsModel, name);
        return answer.isPresent();
    }
}
