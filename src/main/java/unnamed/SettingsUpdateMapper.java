/*
 * Holds two Rx mapping functions with the same shape: each takes a Pair of a Boolean flag and a
 * SettingsBodyModel and returns its owner's token-store observable, mapped through a mapper that
 * captures both values. SettingsUpdateMapper reads the token store from a
 * CalibrationSettingsViewModel and uses SettingsTokenMapper, while ReportSettingsUpdateMapper
 * reads it from a ReportSettingsOwner and uses SettingsRequestMapper2.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsUpdateMapper implements Function {
    public final CalibrationSettingsViewModel viewModel;

    @Override
    public final Object apply(final Object o) {
        CalibrationSettingsViewModel viewModel = this.viewModel;
        Pair pair = (Pair)o;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Unboxing throws NullPointerException if the pair's first element is null, while a null
        // second element passes the cast unchanged.
        boolean skipApprovalPromptOnTakingControl = ((Boolean)pair.getFirst());
        SettingsBodyModel settings = (SettingsBodyModel)pair.getSecond();
        // A fresh mapper is built for each incoming pair, so every settings pair gets its own
        // token-mapped stream.
        return viewModel.mTokenStoreFacade.getObservable().map(new SettingsTokenMapper(skipApprovalPromptOnTakingControl, settings));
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
            // Same unboxing rule as above: a null flag throws here.
            boolean booleanValue = (Boolean) pair.getFirst();
            SettingsBodyModel settingsBodyModel = (SettingsBodyModel) pair.getSecond();
            return reportSettingsOwner.mTokenStoreFacade.getObservable().map(new SettingsRequestMapper2(booleanValue, settingsBodyModel));
        }
    }
}
