package unnamed

import android.content.Context
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel
import pl.zalroto.dynoroad.db.models.ProfileSettingsModel
import pl.zalroto.dynoroad.db.models.ReportSettingsModel
import pl.zalroto.dynoroad.db.models.ResultSettingsModel
import pl.zalroto.dynoroad.rest.helpers.measurement.NormalizationTranslator
import pl.zalroto.dynoroad.rest.helpers.measurement.SpeedUnitsTranslator
import pl.zalroto.dynoroad.rest.helpers.report.ChartCurveParametersTranslator
import pl.zalroto.dynoroad.rest.helpers.report.ChartCurveTranslator
import pl.zalroto.dynoroad.rest.helpers.report.ColorTranslator
import pl.zalroto.dynoroad.rest.helpers.report.LineSizeTranslator
import pl.zalroto.dynoroad.rest.helpers.report.LineTypeTranslator
import pl.zalroto.dynoroad.rest.helpers.report.ResultsOrderTranslator
import pl.zalroto.dynoroad.utils.Logger

/** The server-to-store translations (their server-to-store direction never aborts). */
private val translatorAbort = AppAbortHandler(Logger())

/** Calibration settings: the one CalibrationSettingsModel row. */
class CalibrationSettingsStoreFacade(context: Context, preconditions: DataSource) {
    val calibrationSettingsStore = SingleRowStore(context, preconditions, CalibrationSettingsModel::class.java) { CalibrationSettingsModel() }
    /** The same row through the decompiled repository (its work on the db thread, callbacks on the main thread), for SettingsSaveAction. */
    @JvmField val repository = CalibrationSettingsRepository(context, Schedulers.from(DbExecutor), preconditions, AndroidSchedulers.mainThread())

    fun getObservable(): Observable<CalibrationSettingsModel> = storeObservable(calibrationSettingsStore::get)
    fun saveObservable(model: CalibrationSettingsModel): Observable<Unit> = storeUnitObservable { calibrationSettingsStore.save(model, it) }

    /**
     * Applies the server's calibration settings (default gear, duration, engine speed starting point; a null one was not sent)
     * unless the user changed the stored ones by hand, then reports the stored settings as they now stand.
     */
    fun saveObservable(settingsModel: pl.zalroto.dynoroad.rest.model.SettingsModel): Observable<CalibrationSettingsModel> =
        storeObservable { callback ->
            calibrationSettingsStore.read({ realm ->
                calibrationSettingsStore.findOrCreate()
                val model = realm.where(CalibrationSettingsModel::class.java).findFirst()!!
                if (!model.modificationsMadeManually) {
                    realm.executeTransaction {
                        settingsModel.calibrationDefaultGear?.let { model.defaultGear = it }
                        settingsModel.calibrationDuration?.let { model.calibrationDuration = it }
                        settingsModel.calibrationRpm?.let { model.engineSpeedStartingPoint = it }
                    }
                }
                realm.copyFromRealm(model)
            }, callback)
        }
    fun saveCalibrationDurationObservable(value: Int): Observable<Int> = storeUnitObservable { done ->
        calibrationSettingsStore.update({ CalibrationDurationTransaction(it, value).execute(calibrationSettingsStore.getRealm()) }, done)
    }.map { value }
    fun saveDefaultGearObservable(value: Int): Observable<Int> = storeUnitObservable { done ->
        calibrationSettingsStore.update({ it.defaultGear = value }, done)
    }.map { value }
    fun saveEngineSpeedStartingPointObservable(value: Int): Observable<Int> = storeUnitObservable { done ->
        calibrationSettingsStore.update({ it.engineSpeedStartingPoint = value }, done)
    }.map { value }
    fun clearObservable(): Observable<Unit> = storeUnitObservable(calibrationSettingsStore::clear)
}

/** Measurement settings: the one MeasurementSettingsModel row. */
class MeasurementSettingsStoreFacade(context: Context, preconditions: DataSource) {
    val store = SingleRowStore(context, preconditions, MeasurementSettingsModel::class.java) { MeasurementSettingsModel() }

    fun getObservable(): Observable<MeasurementSettingsModel> = storeObservable(store::get)
    fun saveObservable(model: MeasurementSettingsModel): Observable<Unit> = storeUnitObservable { store.save(model, it) }
    fun saveEngineSpeedStartingPointObservable(value: Int): Observable<Unit> = storeUnitObservable { done ->
        store.update({ it.setEngineSpeedStartingPoint(value) }, done)
    }
    fun saveMinimalAccelerationTimePointObservable(value: Int): Observable<Unit> = storeUnitObservable { done ->
        store.update({ it.setMinimalAccelerationTime(value) }, done)
    }
    fun saveMinimalDecelerationTimePointObservable(value: Int): Observable<Unit> = storeUnitObservable { done ->
        store.update({ it.setMinimalDecelerationTime(value) }, done)
    }
    fun saveSpeedUnitsObservable(value: Int): Observable<Unit> = storeUnitObservable { done ->
        store.update({ it.setSpeedUnits(value) }, done)
    }

    /**
     * Applies the server's measurement settings (engine speed starting point, minimal acceleration and
     * deceleration times, speed units; a null one was not sent) unless the user changed the stored ones
     * by hand, then reports the stored settings as they now stand.
     */
    fun saveObservable(settingsModel: pl.zalroto.dynoroad.rest.model.SettingsModel): Observable<MeasurementSettingsModel> =
        storeObservable { callback ->
            store.read({ realm ->
                store.findOrCreate()
                val model = realm.where(MeasurementSettingsModel::class.java).findFirst()!!
                if (!model.getModificationsMadeManually()) {
                    realm.executeTransaction {
                        settingsModel.measurementRpm?.let { model.setEngineSpeedStartingPoint(it) }
                        settingsModel.measurementTimeUp?.let { model.setMinimalAccelerationTime(it) }
                        settingsModel.measurementTimeDown?.let { model.setMinimalDecelerationTime(it) }
                        settingsModel.resultUnitOfSpeed?.let { model.setSpeedUnits(SpeedUnitsTranslator(translatorAbort).translate(it)) }
                    }
                }
                realm.copyFromRealm(model)
            }, callback)
        }
    fun clearObservable(): Observable<Unit> = storeUnitObservable(store::clear)
}

/** Profile settings (company data and logo): the one ProfileSettingsModel row. */
class ProfileSettingsStoreFacade(context: Context, preconditions: DataSource) {
    val store = SingleRowStore(context, preconditions, ProfileSettingsModel::class.java) { ProfileSettingsModel() }

    fun getObservable(): Observable<ProfileSettingsModel> = storeObservable(store::get)
    fun saveObservable(model: ProfileSettingsModel): Observable<Unit> = storeUnitObservable { store.save(model, it) }

    /** Writes the company data into the stored profile; the logo is kept when none is given. */
    fun saveObservable(
        address: String?, city: String?, companyName: String?, country: String?, eMail: String?,
        logo: ByteArray?, phoneNumber: String?, website: String?, zipCodeOrPostalCode: String?
    ): Observable<Unit> = storeUnitObservable { done ->
        store.update({
            it.address = address
            it.city = city
            it.companyName = companyName
            it.country = country
            it.eMail = eMail
            logo?.let { bytes -> it.logo = bytes }
            it.phoneNumber = phoneNumber
            it.website = website
            it.zipCodeOrPostalCode = zipCodeOrPostalCode
        }, done)
    }
    fun clearObservable(): Observable<Unit> = storeUnitObservable(store::clear)
}

/** Report settings: the one ReportSettingsModel row with its power and torque lines. */
class ReportSettingsStoreFacade(context: Context, preconditions: DataSource) {
    val store = SingleRowStore(context, preconditions, ReportSettingsModel::class.java) { ReportSettingsModel() }

    fun getObservable(): Observable<ReportSettingsModel> = storeObservable(store::get)
    fun saveObservable(model: ReportSettingsModel): Observable<Unit> = storeUnitObservable { store.save(model, it) }

    /**
     * Applies the server's report settings (results order, power and torque lines; a null or empty one
     * was not sent) unless the user changed the stored ones by hand, then reports the stored settings.
     */
    fun saveObservable(settingsModel: pl.zalroto.dynoroad.rest.model.SettingsModel): Observable<ReportSettingsModel> =
        storeObservable { callback ->
            store.read({ realm ->
                store.findOrCreate()
                val model = realm.where(ReportSettingsModel::class.java).findFirst()!!
                if (!model.modificationsMadeManually) {
                    val lines = ChartCurveTranslator(translatorAbort, ChartCurveParametersTranslator(ColorTranslator(),
                        LineSizeTranslator(translatorAbort), LineTypeTranslator(translatorAbort))).translate(settingsModel.chartCurve)
                    realm.executeTransaction {
                        settingsModel.chartOrder?.let { model.resultsOrder = ResultsOrderTranslator(translatorAbort).translate(it) }
                        lines?.let {
                            model.powerLines.clear()
                            model.powerLines.addAll(it.powerLines)
                            model.torqueLines.clear()
                            model.torqueLines.addAll(it.torqueLines)
                        }
                    }
                }
                realm.copyFromRealm(model)
            }, callback)
        }
    fun clearObservable(): Observable<Unit> = storeUnitObservable(store::clear)
}

/** Result settings: the one ResultSettingsModel row. */
class ResultSettingsStoreFacade(context: Context, preconditions: DataSource) {
    val store = SingleRowStore(context, preconditions, ResultSettingsModel::class.java) { ResultSettingsModel() }
    /** The same row through the decompiled store (its work on the db thread, callbacks on the main thread), for SettingsSubscribe. */
    @JvmField val resultSettingsStore = ResultSettingsStore(context, Schedulers.from(DbExecutor), EnginePowerUnitsTranslator(translatorAbort),
        NormalizationTranslator(translatorAbort), PowerTypeMapper(translatorAbort), preconditions, TorqueUnitsTranslator(translatorAbort),
        AndroidSchedulers.mainThread())

    fun getObservable(): Observable<ResultSettingsModel> = storeObservable(store::get)
    fun saveObservable(model: ResultSettingsModel): Observable<Unit> = storeUnitObservable { store.save(model, it) }

    /**
     * Applies the server's result settings (normalization, engine power units, power type, torque
     * units; a null one was not sent) unless the user changed the stored ones by hand, then reports the
     * stored settings.
     */
    fun saveObservable(settingsModel: pl.zalroto.dynoroad.rest.model.SettingsModel): Observable<ResultSettingsModel> =
        storeObservable { callback ->
            store.read({ realm ->
                store.findOrCreate()
                val model = realm.where(ResultSettingsModel::class.java).findFirst()!!
                if (!model.modificationsMadeManually) {
                    realm.executeTransaction {
                        settingsModel.resultNormalization?.let { model.normalization = NormalizationTranslator(translatorAbort).translate(it) }
                        settingsModel.resultPower?.let { model.enginePowerUnits = EnginePowerUnitsTranslator(translatorAbort).translate(it) }
                        settingsModel.resultType?.let { model.powerType = PowerTypeMapper(translatorAbort).toIndex(it) }
                        settingsModel.resultTorque?.let { model.torqueUnits = TorqueUnitsTranslator(translatorAbort).translate(it) }
                    }
                }
                realm.copyFromRealm(model)
            }, callback)
        }
    fun clearObservable(): Observable<Unit> = storeUnitObservable(store::clear)
}
