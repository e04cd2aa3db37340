/*
 * Turns settings-screen actions into RxJava streams: the view pushes into PublishSubjects, and
 * switchMap chains turn each push into settings-store writes, remote service updates, locale
 * changes and location-settings checks, exposed as Observables. Current settings come from one
 * replayed, ref-counted stream that reloads from the store on first subscription, on resume and
 * after a reset. Auto-login and reset changes go to the service first and are saved locally only
 * when the user is logged out or the service accepted them; otherwise a sync-required event fires.
 * Enabling GPS runs a Play Services location-settings check whose success, resolvable failure and
 * plain failure feed separate outputs.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.util.Log
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import pl.zalroto.dynoroad.db.models.SettingsModel
import pl.zalroto.dynoroad.rest.model.SettingsBodyModel
import pl.zalroto.dynoroad.utils.Logger

/**
 * Work starts only when the view subscribes to an output. PublishSubject drops items sent before
 * that, so subscriptions must be in place before the subjects are fed.
 */
@SuppressLint("StaticFieldLeak")
class SettingsViewModel(
    @JvmField val mContext: Context,
    @JvmField val mHwStore: HwStore,
    @JvmField val mHwStoreFacade: HwStoreFacade,
    private val mLanguageTranslator: LanguageResolver,
    private val mLingverWrapper: LingverWrapper,
    @JvmField val mLogOutFlow: ClearAllStoresUseCase,
    private val mLogger: Logger,
    private val mSettingsServiceFacade: SettingsServiceFacade,
    @JvmField val mSettingsStoreFacade: SettingsRepository,
    private val mTokenStoreFacade: TokenStoreFacade
) : BaseViewModel() {
    private val mDisconnectSelectedDeviceSubject = PublishSubject.create<Unit>()
    private val mEnableGpsSubject = PublishSubject.create<Unit>()
    private val mDisableGpsSubject = PublishSubject.create<Unit>()
    /**
     * The Int here is passed unchanged to saveLanguage and to LanguageResolver.
     */
    private val mChangeLanguageSubject = PublishSubject.create<Int>() //language
    private val mChangeAdvancedFeaturesSubject = PublishSubject.create<Boolean>()
    private val mLogOutTriggerSubject = PublishSubject.create<Unit>()
    private val mChangeRememberAccountSubject = PublishSubject.create<Boolean>()
    private val mResetAllSubject = PublishSubject.create<Unit>()
    /**
     * Fed only at the end of resetCompletedObservable, so that the settings stream re-reads the
     * store after a reset.
     */
    private val mResetPerformedSubject = PublishSubject.create<Unit>()
    /**
     * Each push makes mInitialSettingsObservable drop its current store subscription and open a
     * new one.
     */
    val settingsOnResume = PublishSubject.create<Unit>()

    val languageTranslator: LanguageResolver get() = mLanguageTranslator
    val logger: Logger get() = mLogger
    /**
     * These getters return the subjects themselves, so callers push with onNext and could also
     * subscribe.
     */
    val changeLanguageSubject: PublishSubject<Int> get() = mChangeLanguageSubject
    val changeRememberAccountSubject: PublishSubject<Boolean> get() = mChangeRememberAccountSubject
    val changeAdvancedFeaturesSubject: PublishSubject<Boolean> get() = mChangeAdvancedFeaturesSubject
    val enableGpsSubject: PublishSubject<Unit> get() = mEnableGpsSubject
    val disableGpsSubject: PublishSubject<Unit> get() = mDisableGpsSubject
    val resetAllSubject: PublishSubject<Unit> get() = mResetAllSubject
    val logOutTriggerSubject: PublishSubject<Unit> get() = mLogOutTriggerSubject
    // Reconnecting drops the selected device; onSelectedDeviceDisconnectedObservable then follows.
    val reconnectSubject: PublishSubject<Unit> get() = mDisconnectSelectedDeviceSubject

    /**
     * just(Unit) triggers the first load on subscription, and each reset or resume triggers a
     * reload. replay(1).refCount() shares one store subscription among all derived streams and
     * gives late subscribers the latest value. When the last subscriber leaves, the upstream is
     * disposed, and the next subscriber starts a fresh load.
     */
    private val mInitialSettingsObservable = Observable.merge(
        Observable.just(Unit),
        mResetPerformedSubject,
        settingsOnResume
    )
        .switchMap {
            mSettingsStoreFacade.getObservable()
        }
        .replay(1)
        .refCount()

    val autoLoginObservable: Observable<Boolean> = mInitialSettingsObservable
        .map { it.autoLogin }

    val languageObservable: Observable<String> = mInitialSettingsObservable
        .map { mLanguageTranslator.getLanguageName(it.language) }

    val advancedFeaturesEnabledObservable = mInitialSettingsObservable
        .map { it.advancedFeaturesEnabled }

    /**
     * The stored flag is reported only if the location-settings check succeeds; any failure
     * reports false. The request code is null, so no resolution dialog is started. Each settings
     * emission starts a new check, and switchMap discards the result of an older check still
     * pending.
     */
    val gpsEnabledObservable = mInitialSettingsObservable
        .map { it.gpsEnabled }
        .switchMap { gpsEnabled ->
            Observable.create<Boolean> { emitter ->
                checkLocationServices(
                    context = mContext,
                    resultResolutionRequestCode = null,
                    successCallback = {
                        emitter.run {
                            onNext(gpsEnabled)
                            onComplete()
                        }
                    },
                    failureCallback = { cause ->
                        mLogger.logRelease(LOG_TAG, "failed to check location services:${Log.getStackTraceString(cause)}")
                        emitter.run {
                            onNext(false)
                            onComplete()
                        }
                    }
                )
            }
        }
    /**
     * Emits Unit per settings emission, as a refresh signal with no payload.
     */
    val settingsStateObservable = mInitialSettingsObservable.mapToUnit()

    /**
     * The filters below destructure by position, so reordering these properties would silently
     * change which branch a result takes.
     */
    private data class ChangeSettingsDetails(
        val isLoggedIn: Boolean,
        val propagatedToService: Boolean,
        val userValue: SettingsBodyModel
    )

    /**
     * Only generalAutoConnection is sent, and an isPresent result counts as accepted. Login state
     * is then read from the token store, and every token-store emission yields a new details
     * value. Replay and refCount let both filtered branches share one service call.
     */
    private val mRememberAccountPropagatedToServiceObservable = mChangeRememberAccountSubject
        .switchMap { rememberAccount ->
            val settingsModel = SettingsBodyModel(generalAutoConnection = rememberAccount)
            mSettingsServiceFacade.updateObservable(settingsModel).map { it.isPresent to settingsModel }
        }
        .switchMap { (propagatedToService, settingsModel) ->
            mTokenStoreFacade.getObservable()
                .map { optionalTokenModel ->
                    ChangeSettingsDetails(
                        isLoggedIn = optionalTokenModel.isPresent,
                        propagatedToService = propagatedToService,
                        userValue = settingsModel
                    )
                }
        }
        .replay(1)
        .refCount()

    /**
     * The two filters are exact complements. Logged in with the update rejected gives a
     * sync-required event; logged out, or logged in with the update accepted, saves locally.
     */
    val autoLoginSyncRequiredObservable = mRememberAccountPropagatedToServiceObservable
        .filter { (isLoggedIn, propagatedToService, _) -> isLoggedIn && !propagatedToService }
        .mapToUnit() //propagation failed

    /**
     * Emits the saved Boolean once the local write emits; a newer change disposes the pending
     * chain through switchMap.
     */
    val autoLoginSavedObservable = mRememberAccountPropagatedToServiceObservable
        .filter { (isLoggedIn, propagatedToService, _) -> !isLoggedIn || propagatedToService }
        .switchMap { (_, _, settingsModel) ->
            mSettingsStoreFacade
                .saveAutoLoginObservable(settingsModel.generalAutoConnection!!)
                .map { settingsModel.generalAutoConnection }
        }

    /**
     * Each enable request runs a fresh check, emitting (true, null) on success or (false, cause)
     * on failure, where cause is kept only if it is a ResolvableApiException. Shared so that the
     * three consumers below reuse one check.
     */
    private val mHasGpsPermissionObservable = mEnableGpsSubject.switchMap {
        Observable.create<Pair<Boolean, ResolvableApiException?>> { emitter ->
            checkLocationServices(
                context = mContext,
                resultResolutionRequestCode = null,
                successCallback = {
                    emitter.run {
                        onNext(true to null)
                        onComplete()
                    }
                },
                failureCallback = { cause ->
                    mLogger.logRelease(LOG_TAG, "failed to check location services:${Log.getStackTraceString(cause)}")

                    emitter.run {
                        onNext(false to cause as? ResolvableApiException)
                        onComplete()
                    }
                }
            )
        }
    }.replay(1)
        .refCount()

    /**
     * Carries the exception that startLocationResultResolution can use to show the Play Services
     * dialog.
     */
    val gpsResolvableErrorObservable = mHasGpsPermissionObservable
        .filter { (hasGpsPermission, resolvableApiException) -> !hasGpsPermission && (resolvableApiException != null) }
        .map { (_, resolvableApiException) -> resolvableApiException!! }

    /**
     * The check failed with a cause that cannot be resolved through a dialog.
     */
    val gpsPermissionMissingObservable = mHasGpsPermissionObservable
        .filter { (hasGpsPermission, resolvableApiException) -> !hasGpsPermission && (resolvableApiException == null) }
        .mapToUnit()

    /**
     * Disabling saves false without any check. Enabling saves true only after a successful check,
     * so a failed enable writes nothing. A newer toggle disposes the subscription to a pending
     * save.
     */
    val gpsEnabledSavedObservable = Observable.merge(
        mDisableGpsSubject.map { false },
        mHasGpsPermissionObservable
            .filter { (hasGpsPermission, _) -> hasGpsPermission }
            .map { true }
    )
        .switchMap { gpsEnabled ->
            mSettingsStoreFacade.saveGpsEnabledObservable(gpsEnabled)
                .map { gpsEnabled }
        }
    /**
     * The second switchMap receives whatever saveLanguage emits, not the original input. After the
     * locale is set, the display name of that value is emitted.
     */
    val languageChangedObservable = mChangeLanguageSubject
        .switchMap { language ->
            mSettingsStoreFacade
                .saveLanguage(language)
        }
        .switchMap { language ->
            setNewLocaleObservable2(language = language)
                .map { language }
        }
        .map { mLanguageTranslator.getLanguageName(it) }

    /**
     * Emits the requested flag after the store's save emits.
     */
    private val advancedFeaturesSavedObservable =
        mChangeAdvancedFeaturesSubject.switchMap { advanceFeaturesEnabled ->
            mSettingsStoreFacade
                .saveAdvancedFeaturesObservable(advanceFeaturesEnabled)
                .map { advanceFeaturesEnabled }
        }

    val advancedFeaturesChangedObservable = advancedFeaturesSavedObservable

    /**
     * Only saves of true count as a successful GPS update; saves of false are ignored.
     */
    val gpsEnabledUpdatedSuccessfullyObservable: Observable<Unit> = gpsEnabledSavedObservable
        .filter { it }
        .mapToUnit()

    /**
     * Reads the first stored device and deletes it by name and address. It emits delete's result
     * and emits nothing while the store has no device.
     */
    val onSelectedDeviceDisconnectedObservable = mDisconnectSelectedDeviceSubject
        .switchMap {
            mHwStoreFacade.getFirstObservable()
                .filter {
                    it.isPresent
                }
                .map {
                    val selectedDevice = it.get()
                    mHwStore.delete(name = selectedDevice.name, address = selectedDevice.address)
                }
        }

    /**
     * Each trigger re-subscribes to the same clearObservable instance held by the use case.
     */
    val logOutPerformedObservable: Observable<Unit> = mLogOutTriggerSubject
        .switchMap {
            mLogOutFlow.clearObservable
        }

    /**
     * Same service-then-token pattern as the remember-account flow, but it always sends
     * DEFAULT_AUTO_LOGIN.
     */
    private val mResetPropagatedToServiceObservable = mResetAllSubject
        .switchMap {
            val settingsModel = SettingsBodyModel(
                generalAutoConnection = SettingsModel.DEFAULT_AUTO_LOGIN,
            )
            mSettingsServiceFacade.updateObservable(settingsModel).map { it.isPresent to settingsModel }
        }
        .switchMap { (propagatedToService, settingsModel) ->
            mTokenStoreFacade.getObservable()
                .map { optionalTokenModel ->
                    ChangeSettingsDetails(
                        isLoggedIn = optionalTokenModel.isPresent,
                        propagatedToService = propagatedToService,
                        userValue = settingsModel
                    )
                }
        }
        .replay(1)
        .refCount()

    val resetSyncRequiredObservable = mResetPropagatedToServiceObservable
        .filter { (isLoggedIn, propagatedToService, _) -> isLoggedIn && !propagatedToService }
        .mapToUnit() //propagation failed

    /**
     * The steps run strictly in sequence: auto-login default, then language default, then locale,
     * and only then the reset signal. Signalling earlier would make the settings stream reload the
     * old language. The emitted value is the Unit from onNext.
     */
    val resetCompletedObservable = mResetPropagatedToServiceObservable
        .filter { (isLoggedIn, propagatedToService, _) -> !isLoggedIn || propagatedToService }
        .switchMap { (_, _, settingsModel) ->
            mSettingsStoreFacade
                .saveAutoLoginObservable(settingsModel.generalAutoConnection!!)
        }
        .switchMap {
            mSettingsStoreFacade
                .saveLanguage(SettingsModel.DEFAULT_LANGUAGE)
        }
        .switchMap {
            setNewLocaleObservable2(language = SettingsModel.DEFAULT_LANGUAGE)
        }
        .map {
            mResetPerformedSubject.onNext(Unit) //for mInitialSettingsObservable to propagate new selected language
        }

    /**
     * Turns the Int language into a code through LanguageResolver and hands it to the Lingver
     * wrapper; it emits whatever setLocaleObservable emits.
     */
    fun setNewLocaleObservable2(language: Int): Observable<Unit> =
        mLanguageTranslator.getLanguageCode(language)
            .let { languageCode ->
                mLingverWrapper.setLocaleObservable(languageCode)
            }

    /** A settings change with the token read (null when logged out), the flag and the body. */
    class SettingsUpdate(@JvmField val token: Any?, @JvmField val enabled: Boolean, @JvmField val body: SettingsBodyModel)

    companion object {
        private const val LOG_TAG = "SettingsViewModel"

        /**
         * Asks the user, through Play Services' dialog, to turn the location settings on; the
         * answer comes back to the activity under requestCode.
         */
        @JvmStatic
        fun startLocationResultResolution(
            activity: Activity,
            exception: ResolvableApiException,
            requestCode: Int,
            failureCallback: (Exception) -> Unit = {}
        ) {
            // A SendIntentException from launching the dialog goes to failureCallback. The default
            // callback ignores it, so without a callback a launch failure is silent.
            try {
                exception.startResolutionForResult(activity, requestCode)
            } catch (e: IntentSender.SendIntentException) {
                failureCallback(e)
            }
        }

        /**
         * Returns the settings-check Task after attaching main-thread listeners to it. Callers
         * that pass a non-null resultResolutionRequestCode must also pass activity, or activity!!
         * throws inside the failure listener.
         */
        @JvmStatic
        fun checkLocationServices(
            context: Context,
            resultResolutionRequestCode: Int?,
            successCallback: () -> Unit,
            failureCallback: (Exception) -> Unit,
            activity: Activity? = null
        ): Task<LocationSettingsResponse> {
            val locationSettingsRequest = LocationSettingsRequest.Builder().let { builder ->
                val locationRequests = arrayListOf<LocationRequest>().apply {
                    // If sGpsLocationRequest is null, the request is built with no location
                    // requests at all.
                    LocationUtils.sGpsLocationRequest?.let { add(it) }
                }

                builder.addAllLocationRequests(locationRequests)
            }.build()

            // TaskExecutors.MAIN_THREAD makes both callbacks run on the main thread, whatever
            // thread called this method.
            return LocationServices.getSettingsClient(context)
                .checkLocationSettings(locationSettingsRequest)
                .apply {
                    addOnSuccessListener(TaskExecutors.MAIN_THREAD) {
                        successCallback()
                    }
                    // With a request code and a ResolvableApiException, the dialog is launched,
                    // and failureCallback runs only if the launch throws. With no request code, or
                    // an exception that cannot be resolved, failureCallback gets the exception
                    // directly.
                    addOnFailureListener(TaskExecutors.MAIN_THREAD) { exception ->
                        when {
                            resultResolutionRequestCode != null -> when {
                                (exception is ResolvableApiException) -> {
                                    startLocationResultResolution(
                                        activity!!,
                                        exception,
                                        resultResolutionRequestCode,
                                        failureCallback
                                    )
                                }
                                else -> failureCallback(exception)
                            }
                            else -> failureCallback(exception)
                        }
                    }
                }
        }
    }
}
