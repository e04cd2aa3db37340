/*
 * Steps that HwAuthController chains into its device authorization streams. One chain finds the
 * highest-priority stored device, reads its status, and keeps it only if the status shows
 * remaining authorization time; it then makes sure the device's serial number is stored. The other
 * chain asks the device for its auth1 answer, sends that to the backend's authorize call, and
 * passes the backend's answer to the device as auth2, with the errors sorted by kind. Each device
 * command becomes a one-item Optional stream through commandObservable. Several later steps call
 * get(), so the matching Present or NonEmpty filter must run before them.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import pl.zalroto.dynoroad.db.models.HwModel
import pl.zalroto.dynoroad.rest.model.AuthorizeBodyModel
import pl.zalroto.dynoroad.rest.model.AuthorizeDataModel
import java.util.Optional

// The steps of HwAuthController's device authorization streams (a licence check: the device is
// activated only when the backend's authorize answer is handed to it).

/** Runs one device command and emits its reply, or empty when the command fails. */
private fun <T : Any> HwAuthController.commandObservable(address: String, command: PacketCommand<T>, tag: String): Observable<Optional<T>> =
    Observable.create { emitter: ObservableEmitter<Optional<T>> ->
        mCommandExecutorProvider.get().execute(address, command, { reply: T?, _: Version?, _: Int? ->
            emitter.onNext(Optional.ofNullable(reply))
            // The stream completes right after its single reply, so a switchMap over it finishes
            // as soon as the command does.
            emitter.onComplete()
        }, { cause: String ->
            mLogger.logNonProd("HwAuthController", "$tag failure:$cause")
            // A failed command emits empty instead of an error, so the outer stream is not ended;
            // the Present filters drop the empty item.
            emitter.onNext(Optional.empty())
            emitter.onComplete()
        }, tag, null)
    }

class StoredDevicesLoader(private val controller: HwAuthController) : Function<Unit, Observable<List<HwModel>>> {
    /**
     * The incoming tick is ignored; each tick reloads every stored device, ordered by priority.
     */
    override fun apply(tick: Unit): Observable<List<HwModel>> = storeObservable(controller.mHwStore::getAllByPriority)
}

object NonEmptyDevicesFilter : Predicate<List<HwModel>> {
    /**
     * This filter must run before FirstDeviceMapper, because first() throws on an empty list.
     */
    override fun test(devices: List<HwModel>) = devices.isNotEmpty()
}

object FirstDeviceMapper : Function<List<HwModel>, HwModel> {
    override fun apply(devices: List<HwModel>) = devices.first()
}

/** The device's status, read over the link. */
class DeviceStatusLoader(private val controller: HwAuthController) : Function<HwModel, Observable<HwAuthController.LastDeviceStatus>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(hwModel: HwModel): Observable<HwAuthController.LastDeviceStatus> =
        controller.commandObservable(hwModel.address, StatusPacketParser() as PacketCommand<StatusPacket>, "hwauth_status")
            .map { optionalStatus -> HwAuthController.LastDeviceStatus(optionalStatus, hwModel) }
}

object StatusPresentFilter : Predicate<HwAuthController.LastDeviceStatus> {
    /**
     * This filter lets AuthorizedPairMapper call get() without throwing.
     */
    override fun test(status: HwAuthController.LastDeviceStatus) = status.optionalStatus.isPresent
}

/** Whether the device is activated: its status carries a remaining authorization time. */
object AuthorizedPairMapper : Function<HwAuthController.LastDeviceStatus, Pair<Boolean, HwModel>> {
    /**
     * With authExpireS 3600 the pair carries true; with 0 or a negative value it carries false,
     * and AuthorizedFilter then drops it.
     */
    override fun apply(status: HwAuthController.LastDeviceStatus) = (status.optionalStatus.get().authExpireS > 0) to status.hwModel
}

object AuthorizedFilter : Predicate<Pair<Boolean, HwModel>> {
    override fun test(authorized: Pair<Boolean, HwModel>) = authorized.first
}

/** An activated device's serial number is read and stored once; true when it is stored. */
class SerialNumberEnsurer(private val controller: HwAuthController) : Function<Pair<Boolean, HwModel>, Observable<Boolean>> {
    override fun apply(authorized: Pair<Boolean, HwModel>): Observable<Boolean> {
        val hwModel = authorized.second
        // A serial number already present in the model ends this step with true, and no command is
        // sent.
        if (!hwModel.serialNumber.isNullOrEmpty()) return Observable.just(true)
        return controller.commandObservable(hwModel.address, EmptyCommand(), "hwauth_serial").switchMap { optionalSerial ->
            if (!optionalSerial.isPresent) {
                // A failed serial read yields false, which TrueFilter drops.
                Observable.just(false)
            } else {
                // Every stored row with this address gets the serial number. The completed write
                // is then mapped to true.
                storeUnitObservable { done ->
                    controller.mHwStore.write({ realm ->
                        realm.where(HwModel::class.java).equalTo("address", hwModel.address).findAll()
                            .forEach { it.serialNumber = optionalSerial.get().serialNumber }
                    }, done)
                }.map { true }
            }
        }
    }
}

object TrueFilter : Predicate<Boolean> {
    override fun test(value: Boolean) = value
}

/** The device's auth1 answer (serial number, hash, counter, random number) for this phone's request. */
class Auth1Requester(private val controller: HwAuthController) :
    Function<HwAuthController.LastDeviceStatus, Observable<Optional<Pair<AuthResponse, HwModel>>>> {
    override fun apply(status: HwAuthController.LastDeviceStatus): Observable<Optional<Pair<AuthResponse, HwModel>>> {
        val hwModel = status.hwModel
        // Seconds since the epoch, truncated to Int: 5_000_999 ms becomes 5000.
        val timestamp = (System.currentTimeMillis() / 1000L).toInt()
        @Suppress("UNCHECKED_CAST")
        return controller.commandObservable(hwModel.address, AuthRequest(hwModel.address, timestamp, controller.ipAddress()) as PacketCommand<AuthResponse>,
            "hwauth_auth1").map { optionalResponse -> optionalResponse.map { it to hwModel } }
    }
}

object Auth1PresentFilter : Predicate<Optional<Pair<AuthResponse, HwModel>>> {
    override fun test(response: Optional<Pair<AuthResponse, HwModel>>) = response.isPresent
}

/** The backend's authorize call with the device's auth1 answer; its answer or its error. */
class RemoteAuthorizer(private val controller: HwAuthController) :
    Function<Optional<Pair<AuthResponse, HwModel>>, Observable<HwAuthController.ServiceAuthorizationResult>> {
    override fun apply(response: Optional<Pair<AuthResponse, HwModel>>): Observable<HwAuthController.ServiceAuthorizationResult> {
        // This get() depends on Auth1PresentFilter having run first.
        val (auth1, hwModel) = response.get()
        val body = AuthorizeBodyModel(auth1.sn, auth1.mac, auth1.ip, auth1.timestamp, auth1.rand, auth1.counter, auth1.hash)
        // take(1) uses the token as it stands now, so later token changes do not repeat the
        // authorize call.
        return controller.mTokenStoreFacade.getObservable().take(1).switchMap { optionalToken ->
            val token = if (optionalToken.isPresent) "Bearer " + optionalToken.get().api else ""
            // Without a stored token the call is still made, with an empty authorization value. A
            // failed call becomes a result that holds the error instead of ending the stream.
            controller.mAuthService.authorize(token, body).toObservable()
                .map { HwAuthController.ServiceAuthorizationResult(Optional.of(it.data), Optional.empty(), hwModel) }
                .onErrorReturn { error -> HwAuthController.ServiceAuthorizationResult(Optional.empty(), Optional.of(error), hwModel) }
        }
    }
}

object ErrorPresentFilter : Predicate<HwAuthController.ServiceAuthorizationResult> {
    override fun test(result: HwAuthController.ServiceAuthorizationResult) = result.optionalError.isPresent
}

object ErrorExtractor : Function<HwAuthController.ServiceAuthorizationResult, Throwable> {
    /**
     * This get() depends on ErrorPresentFilter having run first.
     */
    override fun apply(result: HwAuthController.ServiceAuthorizationResult): Throwable = result.optionalError.get()
}

/** HTTP 401: the backend has not configured (activated) this device. */
class HwNotConfiguredErrorFilter(private val controller: HwAuthController) : Predicate<Throwable> {
    override fun test(error: Throwable) = controller.hwNotConfiguredYet(error)
}

class ServerErrorFilter(private val controller: HwAuthController) : Predicate<Throwable> {
    override fun test(error: Throwable) = controller.isServerError(error)
}

class OtherErrorFilter(private val controller: HwAuthController) : Predicate<Throwable> {
    /**
     * OtherErrorFilter passes every error that neither of the other two filters passes, so no
     * error goes unsorted.
     */
    override fun test(error: Throwable) = !controller.hwNotConfiguredYet(error) && !controller.isServerError(error)
}

object AuthorizeDataPresentFilter : Predicate<HwAuthController.ServiceAuthorizationResult> {
    /**
     * Lets through only successful backend answers, so Auth2Requester's get() has data to read.
     */
    override fun test(result: HwAuthController.ServiceAuthorizationResult) = result.optionalAuthorizeData.isPresent
}

/** Hands the backend's answer to the device (auth2). */
class Auth2Requester(private val controller: HwAuthController) :
    Function<HwAuthController.ServiceAuthorizationResult, Observable<Optional<AuthSuccess>>> {
    override fun apply(result: HwAuthController.ServiceAuthorizationResult): Observable<Optional<AuthSuccess>> {
        // The hash, rand2 and expire fields of the backend's answer form the auth2 command.
        val data: AuthorizeDataModel = result.optionalAuthorizeData.get()
        @Suppress("UNCHECKED_CAST")
        return controller.commandObservable(result.hwModel.address, Auth2Exchange(data.hash, data.rand2, data.expire) as PacketCommand<AuthSuccess>,
            "hwauth_auth2")
    }
}

/** The device took the backend's answer (return code 0). */
object Auth2OkFilter : Predicate<Optional<AuthSuccess>> {
    /**
     * Both an empty reply (a failed command) and a non-zero return code count as failure.
     */
    override fun test(result: Optional<AuthSuccess>) = result.isPresent && result.get().retCode == 0
}
