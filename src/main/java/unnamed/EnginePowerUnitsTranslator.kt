package unnamed

import pl.zalroto.dynoroad.db.models.ResultSettingsModel

/**
 * Engine power units between the code stored in the result settings and the backend's value.
 */
class EnginePowerUnitsTranslator(private val mAbort: AppAbortHandler) {

    fun translate(enginePowerUnits: EnginePowerUnits) =
        when (enginePowerUnits) {
            EnginePowerUnits.hp -> ResultSettingsModel.EPU_HP
            EnginePowerUnits.kw -> ResultSettingsModel.EPU_KW
            EnginePowerUnits.ps -> ResultSettingsModel.EPU_PS
            EnginePowerUnits.cv -> ResultSettingsModel.EPU_CV
        }

    /**
     * The inverse of the mapping above; any other code goes to mAbort.abort().
     */
    fun translate(enginePowerUnits: Int): EnginePowerUnits =
        when (enginePowerUnits) {
            ResultSettingsModel.EPU_HP -> EnginePowerUnits.hp
            ResultSettingsModel.EPU_KW -> EnginePowerUnits.kw
            ResultSettingsModel.EPU_PS -> EnginePowerUnits.ps
            ResultSettingsModel.EPU_CV -> EnginePowerUnits.cv
            else -> {
                mAbort.abort(null)
                throw IllegalStateException("engine power units $enginePowerUnits")
            }
        }
}
