package unnamed

import java.util.Locale

import pl.zalroto.dynoroad.rest.model.GetFirmwareSerialNumberModel

class FirmwareListFetcher(
    val repository: FirmwareRepository,
    val serialNumber: String
) :
    Function1<String, tw2<GetFirmwareSerialNumberModel>> {
    /**
     * A fixed locale keeps uppercasing independent of the device language. Integer.MAX_VALUE asks
     * for every firmware on page 1.
     */
    override fun invoke(freshToken: String): tw2<GetFirmwareSerialNumberModel> = repository.firmwareService
        .getList(freshToken, serialNumber.uppercase(Locale.UK), page = 1, pageSize = Integer.MAX_VALUE)
        .toObservable()
}
