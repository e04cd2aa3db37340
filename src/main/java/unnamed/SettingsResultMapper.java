/*
 * RxJava Function that turns previous settings into an Observable of those same settings. If the
 * report settings were changed manually, it first translates their results order and power and
 * torque lines. It sends them through the login view model's settings service and emits the
 * previous settings for each item the update observable produces. Otherwise it emits them at once.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import pl.zalroto.dynoroad.rest.helpers.report.ResultCurves;
import pl.zalroto.dynoroad.rest.helpers.report.ResultsOrder;
import pl.zalroto.dynoroad.rest.helpers.report.ResultsOrderTranslator;
import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsResultMapper implements Function {
    public final LoginViewModel owner;

    @Override
    public final Object apply(Object obj) {
        LoginViewModel loginViewModel = this.owner;
        final SettingsRepository.PreviousSettings previousSettings = (SettingsRepository.PreviousSettings) obj;
        Intrinsics.checkNotNullParameter(loginViewModel, "this$0");
        // Manually changed report settings are saved before being passed on.
        if (previousSettings.reportSettings.getModificationsMadeManually()) {
            ResultsOrderTranslator resultsOrderTranslator = loginViewModel.resultsOrderTranslator;
            Integer resultsOrder = previousSettings.reportSettings.getResultsOrder();
            // A null results order on manually modified settings throws here, before anything is
            // sent.
            Intrinsics.checkNotNull(resultsOrder);
            ResultsOrder order = resultsOrderTranslator.translate(resultsOrder.intValue());
            Map<String, ResultCurves> curves = loginViewModel.chartCurveTranslator.translate(previousSettings.reportSettings.getPowerLines(), previousSettings.reportSettings.getTorqueLines());
            // map drops the update's result and substitutes previousSettings, so downstream
            // receives the same value type on both paths.
            return loginViewModel.settingsServiceFacade.updateObservable(SettingsBodies.reportOrderAndCurves(order, curves)).map(optional -> previousSettings);
        }
        // Unmodified settings are emitted straight away, without calling the settings service.
        return Observable.just(previousSettings);
    }

    public SettingsResultMapper(LoginViewModel owner) {
        this.owner = owner;
    }
}
