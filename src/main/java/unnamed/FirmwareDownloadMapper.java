/*
 * For the newer firmware version an earlier step found, this downloads that version for the
 * captured serial number and pairs the download with the version, so the next stage keeps both.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;
import kotlin.Pair;

/** Downloads the newer firmware found (or none), paired with its version. */
public final class FirmwareDownloadMapper implements Function<Optional<Version>, Observable<Pair<Optional<String>, Optional<Version>>>> {
    public final NewerFirmwareFinder finder;
    public final Serial serialNumber;

    public FirmwareDownloadMapper(NewerFirmwareFinder finder, Serial serialNumber) {
        this.finder = finder;
        this.serialNumber = serialNumber;
    }

    @Override
    public Observable<Pair<Optional<String>, Optional<Version>>> apply(Optional<Version> optionalVersion) {
        if (optionalVersion.isPresent()) {
            return finder.mFirmwareServiceFacade.downloadObservable(serialNumber.serialNumber, optionalVersion.get())
                    .map(optionalFirmware -> new Pair<>(optionalFirmware, optionalVersion));
        }
        // When there is no newer version, it emits one pair of an empty download and the same
        // empty version without making a request, so the stream still gets an item.
        return Observable.just(new Pair<>(Optional.<String>empty(), optionalVersion));
    }
}
