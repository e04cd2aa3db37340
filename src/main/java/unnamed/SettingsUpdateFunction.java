/*
 * Ignores the Unit it receives. It builds a settings body with SettingsBodies.chartCompareFrom
 * from the owner's translation of 1 and sends it through the settings service. The reply is mapped
 * by a SettingsCheckMapper that holds the body that was sent.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsUpdateFunction implements Function {
    public final ReportSettingsOwner owner;

    public SettingsUpdateFunction(ReportSettingsOwner reportSettingsOwner) {
        this.owner = reportSettingsOwner;
    }

    @Override
    public final Object apply(Object obj) {
        ReportSettingsOwner this_ = this.owner;
        Unit unused = (Unit) obj;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        SettingsBodyModel settingsBodyModel = SettingsBodies.chartCompareFrom(
                this_.mResultsOrderTranslator.translate(1));
        return this_.settingsService.updateObservable(settingsBodyModel).map(new SettingsCheckMapper(settingsBodyModel));
    }
}
