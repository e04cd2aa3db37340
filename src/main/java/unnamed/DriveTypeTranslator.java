package unnamed;

/**
 * Translates the vehicle's drive type for the device; DriveRecordFactory only requires one.
 */
public final class DriveTypeTranslator {
}
