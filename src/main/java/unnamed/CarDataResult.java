package unnamed;

/**
 * Reply of the device to car_data: its return code (0 is success).
 */
public final class CarDataResult {
    public final int retCode;

    public CarDataResult(int retCode) {
        this.retCode = retCode;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CarDataResult && retCode == ((CarDataResult) other).retCode);
    }

    @Override
    public int hashCode() {
        return retCode;
    }

    @Override
    public String toString() {
        return "CarData(retCode=" + retCode + ')';
    }
}
