package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsUpdateMapper implements MapFunction {
    public final CalibrationSettingsViewModel viewModel;

    @Override
    public final Object apply(final Object o) {
        CalibrationSettingsViewModel viewModel = this.viewModel;
        Pair2 pair = (Pair2)o;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Unboxing throws if the pair's first element is null.
        boolean skipApprovalPromptOnTakingControl = ((Boolean)pair.first);
        SettingsBodyModel settings = (SettingsBodyModel)pair.second;
        // Each result of load() is mapped together with this pair's flag and settings.
        return viewModel.tokenStoreFacade.load().map(new SettingsUpdate(skipApprovalPromptOnTakingControl, settings));
    }

    public SettingsUpdateMapper(final CalibrationSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static final class ReportSettingsUpdateMapper implements Function {
        public final ReportSettingsOwner owner;

        public ReportSettingsUpdateMapper(ReportSettingsOwner reportSettingsOwner) {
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
}
