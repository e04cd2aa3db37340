package unnamed

import io.reactivex.rxjava3.core.Observable
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel
import pl.zalroto.dynoroad.db.models.ProfileSettingsModel
import pl.zalroto.dynoroad.db.models.ReportSettingsModel
import pl.zalroto.dynoroad.db.models.ResultLineModel
import pl.zalroto.dynoroad.db.models.ResultSettingsModel

// The settings store facades: each turns its Realm store's calls, which answer through a callback,
// into Observables that run the call once per subscription.

/** The measurement-settings facade (the view models call it measurementSettingsStoreFacade). */
class TrackStore2(private val mMeasurementSettingsStore: MeasurementSettingsRepository) {

    fun getObservable(): Observable<MeasurementSettingsModel> =
        fromAsyncCall { onResult -> mMeasurementSettingsStore.get(onResult) }

    fun saveEngineSpeedStartingPointObservable(point: Int): Observable<Int> =
        fromAsyncCall { onResult -> mMeasurementSettingsStore.saveEngineSpeedStartingPoint(point) { onResult(point) } }

    fun saveMinimalAccelerationTimePointObservable(time: Int): Observable<Int> =
        fromAsyncCall { onResult -> mMeasurementSettingsStore.saveMinimalAccelerationTimePoint(time) { onResult(time) } }

    fun saveMinimalDecelerationTimePointObservable(time: Int): Observable<Int> =
        fromAsyncCall { onResult -> mMeasurementSettingsStore.saveMinimalDecelerationTimePoint(time) { onResult(time) } }

    fun saveSpeedUnitsObservable(speedUnits: Int): Observable<Int> =
        fromAsyncCall { onResult -> mMeasurementSettingsStore.saveSpeedUnits(speedUnits) { onResult(speedUnits) } }

    fun clearObservable(): Observable<Unit> = fromAsyncUnit { onDone -> mMeasurementSettingsStore.clear(onDone) }
}

/** The result-settings facade. */
class ResultSettingsStoreFacade(private val mResultSettingsStore: ResultSettingsStore) {

    fun getObservable(): Observable<ResultSettingsModel> =
        fromAsyncCall { onResult -> mResultSettingsStore.get(onResult) }

    fun saveNormalizationObservable(normalization: Int): Observable<Int> =
        fromAsyncCall { onResult -> mResultSettingsStore.saveNormalization(normalization) { onResult(normalization) } }

    fun saveEnginePowerUnitsObservable(enginePowerUnits: Int): Observable<Int> =
        fromAsyncCall { onResult -> mResultSettingsStore.saveEnginePowerUnits(enginePowerUnits) { onResult(enginePowerUnits) } }

    fun savePowerTypeObservable(powerType: Int): Observable<Int> =
        fromAsyncCall { onResult -> mResultSettingsStore.savePowerType(powerType) { onResult(powerType) } }

    fun saveTorqueUnitsObservable(torqueUnits: Int): Observable<Int> =
        fromAsyncCall { onResult -> mResultSettingsStore.saveTorqueUnits(torqueUnits) { onResult(torqueUnits) } }

    fun clearObservable(): Observable<Unit> = fromAsyncUnit { onDone -> mResultSettingsStore.clear(onDone) }
}

/** The profile (report header) settings facade. */
class ProfileSettingsStoreFacade(private val mProfileSettingsStore: ProfileSettingsStore) {

    fun getObservable(): Observable<ProfileSettingsModel> =
        fromAsyncCall { onResult -> mProfileSettingsStore.get(onResult) }

    fun saveObservable(
        address: String?,
        city: String?,
        companyName: String?,
        country: String?,
        eMail: String?,
        logo: ByteArray?,
        phoneNumber: String?,
        website: String?,
        zipCodeOrPostalCode: String?
    ): Observable<Unit> = fromAsyncUnit { onDone ->
        mProfileSettingsStore.save(
            ProfileSettingsModel(address, city, companyName, country, eMail, logo, phoneNumber, website, zipCodeOrPostalCode),
            onDone
        )
    }

    fun clearObservable(): Observable<Unit> = fromAsyncUnit { onDone -> mProfileSettingsStore.clear(onDone) }
}

/** Report settings: the results order and the three results' power and torque curves. */
fun ReportSettingsHolder.getObservable(): Observable<ReportSettingsModel> =
    fromAsyncCall { onResult -> reportSettingsStore.get(onResult) }

fun ReportSettingsHolder.saveResultsOrderObservable(resultsOrder: Int): Observable<Int> =
    getObservable().take(1).switchMap { settings ->
        fromAsyncUnit { onDone ->
            reportSettingsStore.save(
                ReportSettingsModel(true, settings.powerLines, resultsOrder, settings.torqueLines),
                onDone
            )
        }.map { resultsOrder }
    }

fun ReportSettingsHolder.saveLinesObservable(powerLines: List<ResultLineModel>, torqueLines: List<ResultLineModel>): Observable<Unit> =
    getObservable().take(1).switchMap { settings ->
        fromAsyncUnit { onDone ->
            reportSettingsStore.save(
                ReportSettingsModel(
                    true,
                    io.realm.RealmList(*powerLines.toTypedArray()),
                    settings.resultsOrder,
                    io.realm.RealmList(*torqueLines.toTypedArray())
                ),
                onDone
            )
        }
    }
