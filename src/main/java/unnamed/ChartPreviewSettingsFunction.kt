package unnamed

import io.reactivex.rxjava3.functions.Function
import pl.zalroto.dynoroad.db.models.ReportSettingsModel
import pl.zalroto.dynoroad.rest.model.SettingsChartPreviewModel
import java.util.Optional

class ChartPreviewSettingsFunction(
        val settingsServiceFacade: SettingsServiceFacade,
        val chartPreviewModel: ChartPreviewViewModel
) : Function<Pair<ReportSettingsModel, SettingsChartPreviewModel>, Any> {

    override fun apply(settingsPair: Pair<ReportSettingsModel, SettingsChartPreviewModel>): Any {
        val (reportSettings, chartPreviewSettings) = settingsPair
        // resultsOrder must be non-null or this throws. copy keeps every other chart-preview field
        // unchanged.
        val updatedModel = chartPreviewSettings.copy(
                resultsOrder =
                        chartPreviewModel.resultsOrderTranslator.translate(reportSettings.resultsOrder!!),
                chartCurves =
                        chartPreviewModel.chartCurveTranslator.translate(reportSettings.powerLines, reportSettings.torqueLines)
        )

        // The request result is returned as-is, typed Any.
        val resultOptional = settingsServiceFacade.performRequest(Optional.empty(), SettingsUpdateRequest(settingsServiceFacade, updatedModel))

        return resultOptional
    }
}
