/*
 * Stores report display settings as a Realm object: a manual-change flag, the sort order of
 * results, and two lists of ResultLineModel line styles, one for power and one for torque.
 * Constructor parameters default to the companion's values. The list defaults are getters that
 * build new RealmLists, so each default-constructed instance owns its own line objects. As in the
 * other models, every property goes through the realmGet$/realmSet$ methods when the instance is a
 * RealmObjectProxy and uses its backing field otherwise.
 */
package pl.zalroto.dynoroad.db.models

import unnamed.ReportSettingsModelInterface

import io.realm.internal.RealmObjectProxy
import io.realm.RealmObject
import io.realm.RealmList
import androidx.annotation.IntDef
import androidx.annotation.LongDef

open class ReportSettingsModel(
        modificationsMadeManually: Boolean = DEFAULT_MODIFICATIONS_MADE_MANUALLY,
        powerLines: RealmList<ResultLineModel> = DEFAULT_POWER_LINES,
        @ResultsOrder resultsOrder: Int? = DEFAULT_RESULTS_ORDER,
        torqueLines: RealmList<ResultLineModel> = DEFAULT_TORQUE_LINES
) : RealmObject(), ReportSettingsModelInterface {

    /**
     * Source-only marker for lint: where it is applied, only RO_DESC (0) and RO_ASC (1) are
     * accepted, and nothing checks the value at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @LongDef(RO_DESC.toLong(), RO_ASC.toLong())
    annotation class ResultsOrder

    companion object {
        const val RO_DESC = 0

        const val RO_ASC = 1

        const val DEFAULT_MODIFICATIONS_MADE_MANUALLY = false

        /**
         * New instances sort ascending unless told otherwise, so a model built without arguments
         * holds resultsOrder 1.
         */
        @ResultsOrder
        const val DEFAULT_RESULTS_ORDER = RO_ASC

        /**
         * Each default list holds three lines, large solid, big dotted, small solid, all in red.
         * Every read builds a fresh list, so no two instances share one list object.
         */
        val DEFAULT_POWER_LINES get() = RealmList(ResultLineModel(ResultLineModel.DEFAULT_COLOR_1_POWER, ResultLineModel.DEFAULT_SIZE_1_POWER, ResultLineModel.DEFAULT_TYPE_1_POWER), ResultLineModel(ResultLineModel.DEFAULT_COLOR_2_POWER, ResultLineModel.DEFAULT_SIZE_2_POWER, ResultLineModel.DEFAULT_TYPE_2_POWER), ResultLineModel(ResultLineModel.DEFAULT_COLOR_3_POWER, ResultLineModel.DEFAULT_SIZE_3_POWER, ResultLineModel.DEFAULT_TYPE_3_POWER))

        /**
         * Has the same three-line shape as the power default (large opaque, big dotted, small
         * opaque), but every line uses C_BLUE_LIGHT. Because it is a getter, it also returns a new
         * list on each read.
         */
        val DEFAULT_TORQUE_LINES get() =
                RealmList(ResultLineModel(ResultLineModel.DEFAULT_COLOR_1_TORQUE, ResultLineModel.DEFAULT_SIZE_1_TORQUE, ResultLineModel.DEFAULT_TYPE_1_TORQUE),
                        ResultLineModel(ResultLineModel.DEFAULT_COLOR_2_TORQUE, ResultLineModel.DEFAULT_SIZE_2_TORQUE, ResultLineModel.DEFAULT_TYPE_2_TORQUE),
                        ResultLineModel(ResultLineModel.DEFAULT_COLOR_3_TORQUE, ResultLineModel.DEFAULT_SIZE_3_TORQUE, ResultLineModel.DEFAULT_TYPE_3_TORQUE))
    }

    var modificationsMadeManually: Boolean = modificationsMadeManually
        get() = if (this is RealmObjectProxy) `realmGet$modificationsMadeManually`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$modificationsMadeManually`(value) else field = value }
    var powerLines: RealmList<ResultLineModel> = powerLines
        get() = if (this is RealmObjectProxy) `realmGet$powerLines`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$powerLines`(value) else field = value }
    /**
     * Nullable even though the default is RO_ASC, so readers must handle null as well as the two
     * order codes.
     */
    var resultsOrder: Int? = resultsOrder
        get() = if (this is RealmObjectProxy) `realmGet$resultsOrder`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$resultsOrder`(value) else field = value }
    var torqueLines: RealmList<ResultLineModel> = torqueLines
        get() = if (this is RealmObjectProxy) `realmGet$torqueLines`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$torqueLines`(value) else field = value }
    override fun `realmGet$modificationsMadeManually`(): Boolean = modificationsMadeManually
    override fun `realmSet$modificationsMadeManually`(value: Boolean) { modificationsMadeManually = value }
    override fun `realmGet$powerLines`(): RealmList<ResultLineModel> = powerLines
    override fun `realmSet$powerLines`(value: RealmList<ResultLineModel>) { powerLines = value }
    override fun `realmGet$resultsOrder`(): Int? = resultsOrder
    override fun `realmSet$resultsOrder`(value: Int?) { resultsOrder = value }
    override fun `realmGet$torqueLines`(): RealmList<ResultLineModel> = torqueLines
    override fun `realmSet$torqueLines`(value: RealmList<ResultLineModel>) { torqueLines = value }
}
