/*
 * Turns login screen input into separate result streams for the view. The username, password and
 * connectivity subjects hold the latest values, and each login click samples them into one shared
 * trigger. Offline triggers go out on logInWithoutInternet. Online triggers run through
 * LoginAttemptMapper to a RemoteResult, which is split three ways. Success continues through
 * FirebaseSignInMapper and then SaveUserMapper. Wrong credentials go through InputErrorMapper, and
 * unknown errors become unknownErrorResult.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import pl.zalroto.dynoroad.rest.helpers.measurement.NormalizationTranslator
import pl.zalroto.dynoroad.rest.helpers.measurement.SpeedUnitsTranslator
import pl.zalroto.dynoroad.rest.helpers.report.ChartCurveTranslator
import pl.zalroto.dynoroad.rest.helpers.report.ResultsOrderTranslator
import pl.zalroto.dynoroad.utils.Logger

class LoginViewModel internal constructor(
    val mAssetServiceFacade: AssetServiceFacade,
    val mAuthService: AuthService,
    val mAuthServiceFacade: AuthServiceFacade,
    val mBluetoothModeTranslator: BluetoothModeTranslator,
    @JvmField internal val chartCurveTranslator: ChartCurveTranslator,
    val mEnginePowerUnitsTranslator: EnginePowerUnitsTranslator,
    val mLogger: Logger,
    val mNormalizationTranslator: NormalizationTranslator,
    val mPowerTypeTranslator: PowerTypeMapper,
    val mProfileSettingsStoreFacade: ProfileSettingsStoreFacade,
    @JvmField internal val resultsOrderTranslator: ResultsOrderTranslator,
    @JvmField val settingsServiceFacade: SettingsServiceFacade,
    @JvmField val settingsStoreFacade: SettingsRepository,
    @JvmField val speedUnitsTranslator: SpeedUnitsTranslator,
    val mTokenStoreFacade: TokenStoreFacade,
    val mTorqueUnitsTranslator: TorqueUnitsTranslator,
    val mUiScheduler: Scheduler,
) : BaseViewModel2() {

    /**
     * Because this starts as true, inputProvidedAfterError emits once when it is subscribed, and
     * emits again only after a false is followed by a true.
     */
    val mInputProvidedAfterCredentialsErrorSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)
    /**
     * Starting as false means a click before any connectivity report counts as offline and ends on
     * logInWithoutInternet.
     */
    val mOnInternetConnectivityChangedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val loginScreenClosedSubject: PublishSubject<Unit> = PublishSubject.create()
    val mLogInClickSubject: PublishSubject<Unit> = PublishSubject.create()
    val mLogInSucceededSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * These two subjects have no default value, so withLatestFrom drops any click made before both
     * have emitted at least once.
     */
    val mPasswordSubject: BehaviorSubject<String> = BehaviorSubject.create()
    val mUsernameSubject: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Emits false first, then true only when both fields are non-empty; for example "a" and ""
     * gives false.
     */
    val canLogIn: Observable<Boolean> = Observables
        .combineLatest(
            mUsernameSubject,
            mPasswordSubject,
        )
        .map { (username, password) -> username.isNotEmpty() && password.isNotEmpty() }
        .startWithItem(false)

    // Shared so that a single click triggers one login attempt for all subscribers
    val mLogInTriggeredObservable: Observable<Triple<String, String, Boolean>> = mLogInClickSubject
        .withLatestFrom(
            mUsernameSubject,
            mPasswordSubject,
            mOnInternetConnectivityChangedSubject,
            { _, username, password, internetConnected ->
                Triple(username, password, internetConnected)
            })
        .replay(1)
        .refCount()

    val logInWithoutInternet: Observable<Unit> = mLogInTriggeredObservable
        .filter {
            val (_, _, isOnline) = it
            !isOnline
        }
        .mapToUnit()

    /**
     * switchMap drops the result of an earlier attempt when a new click arrives, and
     * replay(1).refCount lets the three result branches share one attempt.
     */
    val mLogInCompletedObservable: Observable<RemoteResult> = mLogInTriggeredObservable
        .filter {
            val (_, _, isOnline) = it
            isOnline
        }
        .switchMap(LoginAttemptMapper(this@LoginViewModel))
        .replay(1)
        .refCount()

    /**
     * The filter plus the cast narrow the stream to Success, which keeps the credentials used.
     */
    val mLaunchLogInSucceededObservable: Observable<RemoteResult.Success> = mLogInCompletedObservable
        .filter {
            it is RemoteResult.Success
        }
        .map {
            it as RemoteResult.Success
        }

    /**
     * A newer success replaces any sign-in step still pending from an earlier one.
     */
    val mFirebaseSignedInResultObservable: Observable<Pair<RemoteResult.Success, Boolean>> = mLaunchLogInSucceededObservable
        .switchMap(FirebaseSignInMapper)

    val saveUserResult: Observable<Unit> = mFirebaseSignedInResultObservable
        .switchMap(SaveUserMapper(this@LoginViewModel))

    val logInSaved: Observable<Unit> = saveUserResult

    /**
     * InputErrorMapper receives this view model and turns each wrong-credentials result into a
     * Unit.
     */
    val wrongCredentialsResult: Observable<Unit> = mLogInCompletedObservable
        .filter {
            it is RemoteResult.WrongCredentials
        }
        .map(InputErrorMapper(this@LoginViewModel))

    val unknownErrorResult: Observable<Unit> = mLogInCompletedObservable
        .filter {
            it is RemoteResult.UnknownError
        }
        .mapToUnit()

    val inputProvidedAfterError: Observable<Unit> = mInputProvidedAfterCredentialsErrorSubject
        .distinctUntilChanged()
        .filter { it }
        .mapToUnit()

    /**
     * Values pushed straight into mLogInSucceededSubject reach this stream without passing through
     * the click flow above.
     */
    val nonLaunchLogInSucceededObservable: Observable<String> = mLogInSucceededSubject

    val logInFlowCancelledObservable: Observable<Unit> = loginScreenClosedSubject

    sealed class RemoteResult {
        class Success(val username: String, val password: String) : RemoteResult()
        object WrongCredentials: RemoteResult()
        object UnknownError: RemoteResult()
    }
}
