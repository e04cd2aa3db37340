package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import pl.zalroto.dynoroad.rest.model.GetFirmwareSerialNumberModel
import pl.zalroto.dynoroad.utils.Logger
import java.util.Optional

/**
 * The backend's firmware list and downloads for one device serial number, with the stored token
 * (and a new login when it has expired). A failure gives the empty list or an empty download.
 */
class FirmwareRepository(
    authServiceFacade: AuthServiceFacade,
    val firmwareService: FirmwareService,
    logger: Logger,
    tokenStoreFacade: TokenStoreFacade,
    uiScheduler: Scheduler
) : BaseServiceFacade(authServiceFacade, logger, tokenStoreFacade, uiScheduler) {

    fun getListObservable(serialNumber: String): Observable<GetFirmwareSerialNumberModel> =
        performAndReloginIfRequired2(GetFirmwareSerialNumberModel(emptyList()), FirmwareListFetcher(this, serialNumber))

    fun downloadObservable(serialNumber: String, version: Version): Observable<Optional<String>> =
        performAndReloginIfRequired2(Optional.empty(), FirmwareDownloadFunction(this, serialNumber, version))
}
