/*
 * Builds CarDataPacket values from integer readings: create scales a milli-unit reading to whole
 * units and passes the other arguments through. create$default replaces selected arguments with
 * defaults chosen by mask bits, then delegates to create.
 */
package unnamed;

import java.util.Objects;

public final class DriveRecordFactory
{
    public final DriveTypeTranslator mDriveTypeTranslator;

    public DriveRecordFactory(final DriveTypeTranslator mDriveTypeTranslator) {
        super();
        this.mDriveTypeTranslator = mDriveTypeTranslator;
    }

    /**
     * Mask bit 0x4 sets count to 1, 0x20 sets factor to 0.0, 0x40 sets extraValue to null and 0x80
     * sets extraFactor to null; the other arguments pass through as given.
     */
    public static CarDataPacket create$default(final DriveRecordFactory driveRecordFactory, final int type, final int milliValue, final int count, final int kind, final int ignored, final float factor, final Integer extraValue, final Float extraFactor, final int defaultMask) {
        return driveRecordFactory.create(type, milliValue, (defaultMask & 0x4) != 0x0 ? 1 : count, kind, ignored,
                (defaultMask & 0x20) != 0x0 ? 0.0f : factor,
                (defaultMask & 0x40) != 0x0 ? null : extraValue,
                (defaultMask & 0x80) != 0x0 ? null : extraFactor);
    }

    public final CarDataPacket create(final int type, final int milliValue, final int count, final int kind, final int ignored, final float factor, final Integer extraValue, final Float extraFactor) {
        Objects.requireNonNull(this.mDriveTypeTranslator);
        // Throws NullPointerException when the translator is null. milliValue is multiplied by
        // 0.001, so 2500 becomes 2.5. The packet receives factor before kind, followed by a fixed
        // 1.
        return new CarDataPacket(type, milliValue * 0.001F, count, factor, kind, 1, extraValue, extraFactor);
    }
}
