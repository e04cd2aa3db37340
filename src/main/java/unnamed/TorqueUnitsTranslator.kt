package unnamed

import pl.zalroto.dynoroad.db.models.ResultSettingsModel

/**
 * Torque units between the code stored in the result settings and the backend's value.
 */
class TorqueUnitsTranslator(private val mAbort: AppAbortHandler) {

    fun translate(torqueUnits: ResultTorque) =
        when (torqueUnits) {
            ResultTorque.nm -> ResultSettingsModel.TU_NM
            ResultTorque.ft_lb -> ResultSettingsModel.TU_FT_LB
        }

    /**
     * The inverse of the mapping above; any other code goes to mAbort.abort().
     */
    fun translate(torqueUnits: Int): ResultTorque =
        when (torqueUnits) {
            ResultSettingsModel.TU_NM -> ResultTorque.nm
            ResultSettingsModel.TU_FT_LB -> ResultTorque.ft_lb
            else -> {
                mAbort.abort(null)
                throw IllegalStateException("torque units $torqueUnits")
            }
        }
}
