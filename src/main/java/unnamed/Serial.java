package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A value type wrapping a non-null serial number string, with equality, hash and text form all
 * based on that string alone.
 */
public final class Serial {
    public final String serialNumber;

    public Serial(String serialNumber) {
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        this.serialNumber = serialNumber;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once, and anything that is not a Serial is unequal.
        if (this != other) {
            if (other instanceof Serial) {
                Serial serial = (Serial) other;
                if (Intrinsics.areEqual(this.serialNumber, serial.serialNumber)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // It hashes the same string that equals compares, so equal serials always share a hash.
        return this.serialNumber.hashCode();
    }

    public String toString() {
        // new Serial("A1") prints as Serial(serialNumber=A1).
        return "Serial(serialNumber=" + this.serialNumber + ')';
    }
}
