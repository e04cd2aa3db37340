/*
 * Consumes the result of a newer-firmware lookup and, when it is empty, writes one release log
 * line for each serial number and current firmware pair. Each logged pair is recorded in the
 * finder's shared collection, so repeated empty results for that pair stay silent.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import java.util.Optional;
import kotlin.Pair;

/** Logs once per device serial number and firmware that the list holds no newer firmware. */
public final class MissingFirmwareReporter implements Consumer<Optional<Version>> {
    public final NewerFirmwareFinder finder;
    public final Serial serialNumber;
    public final Version currentFirmware;

    public MissingFirmwareReporter(NewerFirmwareFinder finder, Serial serialNumber, Version currentFirmware) {
        this.finder = finder;
        this.serialNumber = serialNumber;
        this.currentFirmware = currentFirmware;
    }

    @Override
    public void accept(Optional<Version> optionalVersion) {
        // Kotlin Pair compares by value, so an equal serial and firmware pair added by any
        // reporter of the same finder is found here.
        Pair<Serial, Version> details = new Pair<>(serialNumber, currentFirmware);
        if (!optionalVersion.isPresent() && !finder.mReportedDetailsForMissingNewerFirmwares.contains(details)) {
            finder.mReportedDetailsForMissingNewerFirmwares.add(details);
            finder.mLogger.logRelease("NewerFirmwareFinder", "update not found for SN:" + serialNumber + " and current FW:" + currentFirmware);
        }
    }
}
