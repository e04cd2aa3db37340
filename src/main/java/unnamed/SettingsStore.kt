package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import pl.zalroto.dynoroad.db.models.ResultSettingsModel
import pl.zalroto.dynoroad.rest.helpers.measurement.NormalizationTranslator
import pl.zalroto.dynoroad.rest.model.SettingsBodyModel
import pl.zalroto.dynoroad.utils.Logger

/**
 * The view model of the result settings (ResultSettingsFragment): normalization, engine power
 * units, power type and torque units. Like the measurement settings, every change goes to the
 * server (PATCH api/settings) first; when the user is logged in and the server did not confirm it,
 * the change is reported as failed and nothing is saved; otherwise it is saved in the local
 * result-settings store.
 */
class SettingsStore(
    @JvmField val resultSettingsStoreFacade: ResultSettingsStoreFacade,
    @JvmField val mSettingsServiceFacade: SettingsServiceFacade,
    @JvmField val mTokenStoreFacade: TokenStoreFacade,
    @JvmField val normalizationTranslator: NormalizationTranslator
) : BaseViewModel() {

    /** The engine power units' code for the backend's value, as EnginePowerUnitsSaveFunction maps it. */
    @JvmField val mPowerUnitsMapper = EnginePowerUnitsTranslator(AppAbortHandler(Logger()))

    /** The torque units as the result-settings store keeps them (read by TorqueUnitsSaver). */
    @JvmField val torqueUnitsTranslator = TorqueUnitsTranslator(AppAbortHandler(pl.zalroto.dynoroad.utils.Logger()))

    /** The decompiled result-settings store and its power type mapper (read by SavePowerTypeFunction, SettingsPowerTypeMapper). */
    @JvmField val resultSettingsStore: ResultSettingsStore = resultSettingsStoreFacade.resultSettingsStore
    @JvmField val powerTypeMapper: PowerTypeMapper = resultSettingsStore.powerTypeTranslator

    private val mNormalizationSubject = PublishSubject.create<Int>()
    private val mEnginePowerUnitsSubject = PublishSubject.create<Int>()
    val powerTypeSelector: PublishSubject<Int> = PublishSubject.create()
    val torqueUnitsSelector: PublishSubject<Int> = PublishSubject.create()
    val resetAllSubject: PublishSubject<Unit> = PublishSubject.create()
    @JvmField val calibrationSpeedUpdates: PublishSubject<Unit> = PublishSubject.create() // read by CalibrationEmitter
    private val mResetPerformedSubject = PublishSubject.create<Unit>()

    private val mResultSettingsObservable: Observable<ResultSettingsModel> =
        Observable.merge(Observable.just(Unit), mResetPerformedSubject)
            .switchMap { resultSettingsStoreFacade.getObservable() }
            .replay(1)
            .refCount()

    val asyncOperationDoneObservable: Observable<Unit> = mResultSettingsObservable.mapToUnit()
    val initialNormalizationObservable: Observable<Int> = mResultSettingsObservable
        .map { it.normalization ?: ResultSettingsModel.DEFAULT_NORMALIZATION }
    val initialEnginePowerUnitsObservable: Observable<Int> = mResultSettingsObservable
        .map { it.enginePowerUnits ?: ResultSettingsModel.DEFAULT_ENGINE_POWER_UNITS }
    val initialPowerTypeObservable: Observable<Int> = mResultSettingsObservable
        .map { it.powerType ?: ResultSettingsModel.DEFAULT_POWER_TYPE }
    val initialTorqueUnitsObservable: Observable<Int> = mResultSettingsObservable
        .map { it.torqueUnits ?: ResultSettingsModel.DEFAULT_TORQUE_UNITS }

    // Normalization
    private val mNormalizationPropagated = propagate(mNormalizationSubject.map {
        SettingsBodyModel(resultNormalization = normalizationTranslator.translate(it))
    })
    val failedToUpdateNormalizationObservable = pending(mNormalizationPropagated)
    val normalizationUpdatedSuccessfullyObservable: Observable<Int> = confirmed(mNormalizationPropagated)
        .switchMap { saveNormalizationObservable(normalizationTranslator.translate(it.resultNormalization!!)) }

    // Engine power units: the enum follows ResultSettingsModel's EPU_* order.
    private val mEnginePowerUnitsPropagated = propagate(mEnginePowerUnitsSubject.map {
        SettingsBodyModel(resultPower = EnginePowerUnits.values()[it])
    })
    val failedToUpdateEnginePowerUnitsObservable = pending(mEnginePowerUnitsPropagated)
    val enginePowerUnitsUpdatedSuccessfullyObservable: Observable<Int> = confirmed(mEnginePowerUnitsPropagated)
        .switchMap { saveEnginePowerUnitsObservable(it.resultPower!!.ordinal) }

    // Power type: the enum follows PT_ENGINE, PT_WHEELS.
    private val mPowerTypePropagated = propagate(powerTypeSelector.map {
        SettingsBodyModel(resultType = PartType.values()[it])
    })
    val failedToUpdatePowerTypeObservable = pending(mPowerTypePropagated)
    val powerTypeUpdatedSuccessfullyObservable: Observable<Int> = confirmed(mPowerTypePropagated)
        .switchMap { savePowerTypeObservable(it.resultType!!.ordinal) }

    // Torque units: the enum follows TU_NM, TU_FT_LB.
    private val mTorqueUnitsPropagated = propagate(torqueUnitsSelector.map {
        SettingsBodyModel(resultTorque = ResultTorque.values()[it])
    })
    val failedToUpdateTorqueUnitsObservable = pending(mTorqueUnitsPropagated)
    val torqueUnitsUpdatedSuccessfullyObservable: Observable<Int> = confirmed(mTorqueUnitsPropagated)
        .switchMap { saveTorqueUnitsObservable(it.resultTorque!!.ordinal) }

    // Default result settings: one request with the four defaults, then the four local saves and
    // a reload.
    private val mResetPropagated = propagate(resetAllSubject.map {
        SettingsBodyModel(
            resultNormalization = normalizationTranslator.translate(ResultSettingsModel.DEFAULT_NORMALIZATION),
            resultPower = EnginePowerUnits.values()[ResultSettingsModel.DEFAULT_ENGINE_POWER_UNITS],
            resultType = PartType.values()[ResultSettingsModel.DEFAULT_POWER_TYPE],
            resultTorque = ResultTorque.values()[ResultSettingsModel.DEFAULT_TORQUE_UNITS]
        )
    })
    val failedToResetObservable = pending(mResetPropagated)
    val resetPerformedSuccessfullyObservable: Observable<Unit> = confirmed(mResetPropagated)
        .switchMap { saveNormalizationObservable(ResultSettingsModel.DEFAULT_NORMALIZATION) }
        .switchMap { saveEnginePowerUnitsObservable(ResultSettingsModel.DEFAULT_ENGINE_POWER_UNITS) }
        .switchMap { savePowerTypeObservable(ResultSettingsModel.DEFAULT_POWER_TYPE) }
        .switchMap { saveTorqueUnitsObservable(ResultSettingsModel.DEFAULT_TORQUE_UNITS) }
        .map { mResetPerformedSubject.onNext(Unit) }

    fun changeNormalization(normalization: Int) = mNormalizationSubject.onNext(normalization)

    fun setEnginePowerUnitsHP() = mEnginePowerUnitsSubject.onNext(ResultSettingsModel.EPU_HP)

    fun setEnginePowerUnitsKW() = mEnginePowerUnitsSubject.onNext(ResultSettingsModel.EPU_KW)

    fun setEnginePowerUnitsPS() = mEnginePowerUnitsSubject.onNext(ResultSettingsModel.EPU_PS)

    fun setEnginePowerUnitsCV() = mEnginePowerUnitsSubject.onNext(ResultSettingsModel.EPU_CV)

    // The store keeps one result-settings row: a change is saved as a new row with that value.
    private fun saveResultSettings(value: Int, change: (ResultSettingsModel) -> ResultSettingsModel): Observable<Int> =
        resultSettingsStoreFacade.getObservable().take(1)
            .switchMap { resultSettingsStoreFacade.saveObservable(change(it)) }
            .map { value }

    private fun saveNormalizationObservable(normalization: Int) = saveResultSettings(normalization) {
        ResultSettingsModel(it.enginePowerUnits, it.modificationsMadeManually, normalization, it.powerType, it.torqueUnits)
    }

    private fun saveEnginePowerUnitsObservable(enginePowerUnits: Int) = saveResultSettings(enginePowerUnits) {
        ResultSettingsModel(enginePowerUnits, it.modificationsMadeManually, it.normalization, it.powerType, it.torqueUnits)
    }

    private fun savePowerTypeObservable(powerType: Int) = saveResultSettings(powerType) {
        ResultSettingsModel(it.enginePowerUnits, it.modificationsMadeManually, it.normalization, powerType, it.torqueUnits)
    }

    private fun saveTorqueUnitsObservable(torqueUnits: Int) = saveResultSettings(torqueUnits) {
        ResultSettingsModel(it.enginePowerUnits, it.modificationsMadeManually, it.normalization, it.powerType, torqueUnits)
    }

    private fun propagate(bodies: Observable<SettingsBodyModel>): Observable<SettingsController.ChangeSettingsDetails> =
        bodies
            .switchMap { body -> mSettingsServiceFacade.updateObservable(body).map { it.isPresent to body } }
            .switchMap { (propagatedToService, body) ->
                mTokenStoreFacade.getObservable()
                    .map { SettingsController.ChangeSettingsDetails(it.isPresent, propagatedToService, body) }
            }
            .replay(1)
            .refCount()

    private fun pending(details: Observable<SettingsController.ChangeSettingsDetails>): Observable<Unit> =
        details.filter { it.isLoggedIn && !it.propagatedToService }.mapToUnit()

    private fun confirmed(details: Observable<SettingsController.ChangeSettingsDetails>): Observable<SettingsBodyModel> =
        details.filter { !it.isLoggedIn || it.propagatedToService }.map { it.userValue }

    /** A result-settings change with what it was mapped from: the stored value read, the flag, the body. */
    class SettingsParams(@JvmField val value: Any?, @JvmField val flag: Boolean, @JvmField val body: SettingsBodyModel)
}
