/*
 * Function object that, given a fresh token, fetches the firmware list for the serial number
 * upper-cased with the UK locale, requesting page 1 with Integer.MAX_VALUE entries and exposing
 * the result as an Observable.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import java.util.Locale

import pl.zalroto.dynoroad.rest.model.GetFirmwareSerialNumberModel

class FirmwareListFetcher(
    val repository: FirmwareRepository,
    val serialNumber: String
) :
    (String) -> Observable<GetFirmwareSerialNumberModel> {
    override fun invoke(freshToken: String): Observable<GetFirmwareSerialNumberModel> = repository.firmwareService
        .getFirmwareList(freshToken, serialNumber.uppercase(Locale.UK), page = 1, pageSize = Integer.MAX_VALUE)
        .toObservable()
}
