/*
 * Stores the settings for displaying results as a Realm object: engine power units, normalization
 * standard, whether power is taken at the engine or the wheels, torque units, and a manual-change
 * flag. Each setting is an int code from the companion, checked only by source-level lint
 * annotations. The constructor fills any omitted setting from the DEFAULT_ constants. Properties
 * use the realmGet$/realmSet$ methods for a RealmObjectProxy and backing fields otherwise.
 */
package pl.zalroto.dynoroad.db.models

import unnamed.RealmProxyInterface

import io.realm.internal.RealmObjectProxy
import io.realm.RealmObject
import io.realm.RealmList
import androidx.annotation.IntDef
import androidx.annotation.LongDef

open class ResultSettingsModel(
        @ResultSettingsModel.EnginePowerUnits enginePowerUnits: Int? = DEFAULT_ENGINE_POWER_UNITS,
        modificationsMadeManually: Boolean = DEFAULT_MODIFICATIONS_MADE_MANUALLY,
        @ResultSettingsModel.Normalization normalization: Int? = DEFAULT_NORMALIZATION,
        @ResultSettingsModel.PowerType powerType: Int? = DEFAULT_POWER_TYPE,
        @ResultSettingsModel.TorqueUnits torqueUnits: Int? = DEFAULT_TORQUE_UNITS
) : RealmObject(), RealmProxyInterface {

    /**
     * Each annotation lists the codes of one setting. Codes restart at 0 in every group, so
     * EPU_KW, N_DIN_70020, PT_WHEELS and TU_FT_LB are all 1, and only the annotation tells lint
     * which group a value belongs to.
     */
    @Retention(AnnotationRetention.SOURCE)
    @LongDef(EPU_HP.toLong(), EPU_KW.toLong(), EPU_PS.toLong(), EPU_CV.toLong())
    annotation class EnginePowerUnits

    @Retention(AnnotationRetention.SOURCE)
    @LongDef(N_NONE.toLong(), N_DIN_70020.toLong(), N_SAE_J1349.toLong(), N_EWG_80_1269.toLong())
    annotation class Normalization

    @Retention(AnnotationRetention.SOURCE)
    @LongDef(PT_ENGINE.toLong(), PT_WHEELS.toLong())
    annotation class PowerType

    @Retention(AnnotationRetention.SOURCE)
    @LongDef(TU_NM.toLong(), TU_FT_LB.toLong())
    annotation class TorqueUnits

    companion object {
        const val EPU_HP = 0

        const val EPU_KW = 1

        const val EPU_PS = 2

        const val EPU_CV = 3

        /**
         * A model built without arguments holds EPU_HP (0), N_DIN_70020 (1), PT_ENGINE (0), TU_NM
         * (0) and false for the manual flag.
         */
        @EnginePowerUnits
        const val DEFAULT_ENGINE_POWER_UNITS = EPU_HP

        const val N_NONE = 0

        const val N_DIN_70020 = 1

        const val N_SAE_J1349 = 2

        const val N_EWG_80_1269 = 3

        /**
         * The default is N_DIN_70020 (1) rather than N_NONE (0), so a default-built model holds
         * normalization 1.
         */
        @Normalization
        const val DEFAULT_NORMALIZATION = N_DIN_70020

        const val PT_ENGINE = 0

        const val PT_WHEELS = 1

        @PowerType
        const val DEFAULT_POWER_TYPE = PT_ENGINE

        const val TU_NM = 0

        const val TU_FT_LB = 1

        @TorqueUnits
        const val DEFAULT_TORQUE_UNITS = TU_NM

        /**
         * Shares its name and value with ReportSettingsModel's flag but is a separate constant, so
         * changing one does not change the other.
         */
        const val DEFAULT_MODIFICATIONS_MADE_MANUALLY = false
    }

    /**
     * All four code fields are nullable. A stored null stays null, because neither the setters nor
     * the accessors fall back to the DEFAULT_ constants.
     */
    var enginePowerUnits: Int? = enginePowerUnits
        get() = if (this is RealmObjectProxy) `realmGet$enginePowerUnits`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$enginePowerUnits`(value) else field = value }
    var modificationsMadeManually: Boolean = modificationsMadeManually
        get() = if (this is RealmObjectProxy) `realmGet$modificationsMadeManually`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$modificationsMadeManually`(value) else field = value }
    var normalization: Int? = normalization
        get() = if (this is RealmObjectProxy) `realmGet$normalization`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$normalization`(value) else field = value }
    var powerType: Int? = powerType
        get() = if (this is RealmObjectProxy) `realmGet$powerType`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$powerType`(value) else field = value }
    var torqueUnits: Int? = torqueUnits
        get() = if (this is RealmObjectProxy) `realmGet$torqueUnits`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$torqueUnits`(value) else field = value }
    override fun `realmGet$enginePowerUnits`(): Int? = enginePowerUnits
    override fun `realmSet$enginePowerUnits`(value: Int?) { enginePowerUnits = value }
    override fun `realmGet$modificationsMadeManually`(): Boolean = modificationsMadeManually
    override fun `realmSet$modificationsMadeManually`(value: Boolean) { modificationsMadeManually = value }
    override fun `realmGet$normalization`(): Int? = normalization
    override fun `realmSet$normalization`(value: Int?) { normalization = value }
    override fun `realmGet$powerType`(): Int? = powerType
    override fun `realmSet$powerType`(value: Int?) { powerType = value }
    override fun `realmGet$torqueUnits`(): Int? = torqueUnits
    override fun `realmSet$torqueUnits`(value: Int?) { torqueUnits = value }
}
