/*
 * Maps a ReportSettingsModel to a settings update call. It builds a SettingsBodyModel whose only
 * non-null argument is the lineTranslator result for the model's power and torque lines. It sends
 * that body through settingsService.updateObservable and maps the call's emissions with a
 * SettingsWrapper2 holding the same body.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import pl.zalroto.dynoroad.db.models.ReportSettingsModel;
import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class ReportSettingsToBodyMapper implements Function {

    public final ReportSettingsOwner owner;

    public ReportSettingsToBodyMapper(ReportSettingsOwner reportSettingsOwner) {
        this.owner = reportSettingsOwner;
    }

    @Override
    public final Object apply(Object obj) {
        ReportSettingsOwner reportSettingsOwner = this.owner;
        ReportSettingsModel reportSettingsModel = (ReportSettingsModel) obj;
        Intrinsics.checkNotNullParameter(reportSettingsOwner, "this$0");
        // Argument position matters: the translated lines go in the eleventh slot, and every other
        // field stays null.
        SettingsBodyModel body = new SettingsBodyModel(
                null, null, null, null, null, null, null, null, null, null,
                reportSettingsOwner.lineTranslator.translate(reportSettingsModel.getPowerLines(), reportSettingsModel.getTorqueLines()), null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null);
        return reportSettingsOwner.settingsService.updateObservable(body).map(new SettingsWrapper2(body));
    }
}
