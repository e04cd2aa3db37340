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
    fun saveCalibrationDurationObservable(value: Int): Observable<Unit> = storeUnitObservable { done ->
        calibrationSettingsStore.update({ it.calibrationDuration = value; it.modificationsMadeManually = true }, done)
    }
    fun saveDefaultGearObservable(value: Int): Observable<Unit> = storeUnitObservable { done ->
        calibrationSettingsStore.update({ it.defaultGear = value; it.modificationsMadeManually = true }, done)
    }
    fun saveEngineSpeedStartingPointObservable(value: Int): Observable<Unit> = storeUnitObservable { done ->
        calibrationSettingsStore.update({ it.engineSpeedStartingPoint = value; it.modificationsMadeManually = true }, done)
    }
    fun clearObservable(): Observable<Unit> = storeUnitObservable(calibrationSettingsStore::clear)
}

/** Measurement settings: the one MeasurementSettingsModel row. */
class MeasurementSettingsStoreFacade(context: Context, preconditions: DataSource) {
    val store = SingleRowStore(context, preconditions, MeasurementSettingsModel::class.java) { MeasurementSettingsModel() }

    fun getObservable(): Observable<MeasurementSettingsModel> = storeObservable(store::get)
    fun saveObservable(model: MeasurementSettingsModel): Observable<Unit> = storeUnitObservable { store.save(model, it) }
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
