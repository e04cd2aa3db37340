package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsUpdateMapper implements Function {
    public final ReportSettingsOwner owner;

    public SettingsUpdateMapper(ReportSettingsOwner reportSettingsOwner) {
        this.owner = reportSettingsOwner;
    }

    @Override
    public final Object apply(Object o) {
        ReportSettingsOwner reportSettingsOwner = this.owner;
        Pair pair = (Pair) o;
        Intrinsics.checkNotNullParameter(reportSettingsOwner, "this$0");
        // The pair's first value is the flag and the second the body. Unboxing a null first value
        // throws.
        boolean booleanValue = (Boolean) pair.first;
        SettingsBodyModel settingsBodyModel = (SettingsBodyModel) pair.second;
        // Every incoming pair sends its own update request.
        return reportSettingsOwner.settingsRepository.service().update(new SettingsRequestMapper2(booleanValue, settingsBodyModel));
    }
}
