/*
 * Works as an RxJava Function that takes stored report settings paired with a chart preview
 * request and sends an updated request to the settings service. It rewrites the request's
 * compare-from and curve fields with values translated from the report settings, keeps its other
 * fields, and returns the facade's observable unchanged, so it fits a flatMap or switchMap.
 */
package unnamed

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import pl.zalroto.dynoroad.db.models.ReportSettingsModel
import pl.zalroto.dynoroad.rest.model.SettingsChartPreviewModel
import pl.zalroto.dynoroad.rest.model.SettingsChartPreviewResponseModel
import java.util.Optional

class ChartPreviewSettingsFunction(
        val settingsServiceFacade: SettingsServiceFacade,
        val chartPreviewModel: ChartPreviewViewModel
) : Function<Pair<ReportSettingsModel, SettingsChartPreviewModel>, ObservableSource<Optional<SettingsChartPreviewResponseModel>>> {

    override fun apply(settingsPair: Pair<ReportSettingsModel, SettingsChartPreviewModel>): ObservableSource<Optional<SettingsChartPreviewResponseModel>> {
        val (reportSettings, chartPreviewSettings) = settingsPair
        // resultsOrder must be non-null here because the `!!` throws otherwise; the curve
        // translation combines both power and torque line settings.
        val updatedModel = chartPreviewSettings.copy(
                chartCompareFrom =
                        chartPreviewModel.mResultsOrderTranslator.translate(reportSettings.resultsOrder!!),
                chartCurve =
                        chartPreviewModel.mChartCurveTranslator.translate(reportSettings.powerLines, reportSettings.torqueLines)
        )

        // The service's answer, empty when the request failed.
        return settingsServiceFacade.previewChartObservable(updatedModel)
    }
}
