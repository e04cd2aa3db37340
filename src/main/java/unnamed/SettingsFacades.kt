package unnamed

import android.content.Context
import io.reactivex.rxjava3.core.Observable
import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel
import pl.zalroto.dynoroad.db.models.ProfileSettingsModel
import pl.zalroto.dynoroad.db.models.ReportSettingsModel
import pl.zalroto.dynoroad.db.models.ResultSettingsModel

/** Calibration settings: the one CalibrationSettingsModel row. */
class CalibrationSettingsStoreFacade(context: Context, preconditions: DataSource) {
    val calibrationSettingsStore = SingleRowStore(context, preconditions, CalibrationSettingsModel::class.java) { CalibrationSettingsModel() }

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
    fun saveCalibrationDurationObservable(value: Int): Observable<Unit> = storeUnitObservable { done ->
        calibrationSettingsStore.update({ CalibrationDurationTransaction(it, value).execute(calibrationSettingsStore.getRealm()) }, done)
    }
    fun saveDefaultGearObservable(value: Int): Observable<Unit> = storeUnitObservable { done ->
        calibrationSettingsStore.update({ it.defaultGear = value }, done)
    }
    fun saveEngineSpeedStartingPointObservable(value: Int): Observable<Unit> = storeUnitObservable { done ->
        calibrationSettingsStore.update({ it.engineSpeedStartingPoint = value }, done)
    }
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
    fun clearObservable(): Observable<Unit> = storeUnitObservable(store::clear)
}

/** Profile settings (company data and logo): the one ProfileSettingsModel row. */
class ProfileSettingsStoreFacade(context: Context, preconditions: DataSource) {
    val store = SingleRowStore(context, preconditions, ProfileSettingsModel::class.java) { ProfileSettingsModel() }

    fun getObservable(): Observable<ProfileSettingsModel> = storeObservable(store::get)
    fun saveObservable(model: ProfileSettingsModel): Observable<Unit> = storeUnitObservable { store.save(model, it) }
    fun clearObservable(): Observable<Unit> = storeUnitObservable(store::clear)
}

/** Report settings: the one ReportSettingsModel row with its power and torque lines. */
class ReportSettingsStoreFacade(context: Context, preconditions: DataSource) {
    val store = SingleRowStore(context, preconditions, ReportSettingsModel::class.java) { ReportSettingsModel() }

    fun getObservable(): Observable<ReportSettingsModel> = storeObservable(store::get)
    fun saveObservable(model: ReportSettingsModel): Observable<Unit> = storeUnitObservable { store.save(model, it) }
    fun clearObservable(): Observable<Unit> = storeUnitObservable(store::clear)
}

/** Result settings: the one ResultSettingsModel row. */
class ResultSettingsStoreFacade(context: Context, preconditions: DataSource) {
    val store = SingleRowStore(context, preconditions, ResultSettingsModel::class.java) { ResultSettingsModel() }

    fun getObservable(): Observable<ResultSettingsModel> = storeObservable(store::get)
    fun saveObservable(model: ResultSettingsModel): Observable<Unit> = storeUnitObservable { store.save(model, it) }
    fun clearObservable(): Observable<Unit> = storeUnitObservable(store::clear)
}
