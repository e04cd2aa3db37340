/*
 * Turns an access token into a firmware download: calls the service with the uppercased serial and
 * a dotted version, then emits the response body text as a present Optional.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import java.util.Locale
import java.util.Optional

class FirmwareDownloadFunction(
    private val repository: FirmwareRepository,
    private val serialNumber: String,
    private val version: Version,
) : (String) -> Observable<Optional<String>> {
    override
    fun invoke(p1: String): Observable<Optional<String>> {
        val freshToken = p1
        return repository.firmwareService
            .downloadFirmware(
                freshToken,
                serialNumber.uppercase(Locale.UK),
                "${version.major}.${version.minor}.${version.patch}"
            )
            .map { response -> Optional.of(response.string()) }
            .toObservable()
    }
}
