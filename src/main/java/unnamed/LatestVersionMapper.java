/*
 * Maps the server's firmware list to the highest version that parses, passes the finder's
 * validator and is not the current firmware, in one pass that keeps the best so far.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;
import pl.zalroto.dynoroad.rest.model.GetFirmwareSerialNumberModel;
import pl.zalroto.dynoroad.rest.model.SerialNumberFirmwareModel;

/** The newest valid version on the firmware list other than the device's own, if any. */
public final class LatestVersionMapper implements Function<GetFirmwareSerialNumberModel, Optional<Version>> {
    public final NewerFirmwareFinder finder;
    public final Version currentFirmware;

    public LatestVersionMapper(NewerFirmwareFinder finder, Version currentFirmware) {
        this.finder = finder;
        this.currentFirmware = currentFirmware;
    }

    @Override
    public Optional<Version> apply(GetFirmwareSerialNumberModel model) {
        Version newest = null;
        for (SerialNumberFirmwareModel firmware : model.getData()) {
            Version version = Version.parse(firmware.getVersion());
            // With current 1.2 and entries 1.1, 1.3, 1.2: 1.1 is taken first, 1.3 compares higher
            // and replaces it, and 1.2 equals the current one and is skipped, giving 1.3.
            if (version != null && finder.mVersionValidator.isValid(version) && !version.equals(currentFirmware)
                    && (newest == null || version.compareTo(newest) > 0)) {
                newest = version;
            }
        }
        // An empty result means no entry qualified, including an empty list.
        return Optional.ofNullable(newest);
    }
}
