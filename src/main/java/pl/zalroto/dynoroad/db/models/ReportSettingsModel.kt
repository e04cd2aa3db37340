package pl.zalroto.dynoroad.db.models

import androidx.annotation.IntDef
import unnamed.RealmList
import io.realm.RealmObject

open class ReportSettingsModel(
        var modificationsMadeManually: Boolean = DEFAULT_MODIFICATIONS_MADE_MANUALLY,
        var powerLines: RealmList<ResultLineModel> = DEFAULT_POWER_LINES,
        @ResultsOrder var resultsOrder: Int? = DEFAULT_RESULTS_ORDER,
        var torqueLines: RealmList<ResultLineModel> = DEFAULT_TORQUE_LINES
) : RealmObject() {

    /**
     * SOURCE retention means only lint checks this; any Int, or null, can still be stored in
     * resultsOrder.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(RO_DESC.toLong(), RO_ASC.toLong())
    annotation class ResultsOrder

    companion object {
        const val RO_DESC = 0

        const val RO_ASC = 1

        const val DEFAULT_MODIFICATIONS_MADE_MANUALLY = false

        @ResultsOrder
        const val DEFAULT_RESULTS_ORDER = RO_ASC

        /**
         * Each default list holds three lines, large solid, big dotted, small solid, all in red.
         * Every new instance gets this same shared list object.
         */
        val DEFAULT_POWER_LINES = RealmList(ResultLineModel(ResultLineModel.DEFAULT_COLOR_1_POWER, ResultLineModel.DEFAULT_SIZE_1_POWER, ResultLineModel.DEFAULT_TYPE_1_POWER), ResultLineModel(ResultLineModel.DEFAULT_COLOR_2_POWER, ResultLineModel.DEFAULT_SIZE_2_POWER, ResultLineModel.DEFAULT_TYPE_2_POWER), ResultLineModel(ResultLineModel.DEFAULT_COLOR_3_POWER, ResultLineModel.DEFAULT_SIZE_3_POWER, ResultLineModel.DEFAULT_TYPE_3_POWER))

        /**
         * Same three size/type slots as the power lines, but in light blue.
         */
        val DEFAULT_TORQUE_LINES =
                RealmList(ResultLineModel(ResultLineModel.DEFAULT_COLOR_1_TORQUE, ResultLineModel.DEFAULT_SIZE_1_TORQUE, ResultLineModel.DEFAULT_TYPE_1_TORQUE),
                        ResultLineModel(ResultLineModel.DEFAULT_COLOR_2_TORQUE, ResultLineModel.DEFAULT_SIZE_2_TORQUE, ResultLineModel.DEFAULT_TYPE_2_TORQUE),
                        ResultLineModel(ResultLineModel.DEFAULT_COLOR_3_TORQUE, ResultLineModel.DEFAULT_SIZE_3_TORQUE, ResultLineModel.DEFAULT_TYPE_3_TORQUE))
    }
}
