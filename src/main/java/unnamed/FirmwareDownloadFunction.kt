package unnamed

import java.util.Locale
import java.util.Optional

class FirmwareDownloadFunction(
    private val repository: FirmwareRepository,
    private val serialNumber: String,
    private val version: Version,
) : LambdaBase(1), OneArgCallback {
    override
    /**
     * p1 must be the token String, or the cast throws. A fixed locale keeps uppercasing
     * independent of device settings.
     */
    fun invoke(p1: Any?): Any? {
        val freshToken = p1 as String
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
