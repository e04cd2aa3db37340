package unnamed;

import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem;

/**
 * Translates the vehicle's drive type for the device; DriveRecordFactory only requires one.
 */
public final class DriveTypeTranslator {
    /** The backend's drive system of a vehicle's drive type (its raw value); an unknown value has none. */
    public DriveSystem toDriveSystem(int driveType) {
        for (DriveSystem driveSystem : DriveSystem.values()) {
            if (driveSystem.getRaw() == driveType) {
                return driveSystem;
            }
        }
        throw new IllegalArgumentException("unknown drive type " + driveType);
    }
}
