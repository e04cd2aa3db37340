package unnamed;

public final class Serial {
    public final String serialNumber;

    public Serial(String serialNumber) {
        xb3.e(serialNumber, "serialNumber");
        this.serialNumber = serialNumber;
    }

    /**
     * Two Serials are equal when their serial numbers compare equal, matching hashCode below.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Serial) {
                Serial serial = (Serial) other;
                if (xb3.a(this.serialNumber, serial.serialNumber)) {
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
        // Hashes only serialNumber, so equal Serials always share a hash; a null serialNumber
        // would throw here.
        return this.serialNumber.hashCode();
    }

    public String toString() {
        return StringConcat.finish(StringConcat.begin("Serial(serialNumber="), this.serialNumber, ')');
    }
}
