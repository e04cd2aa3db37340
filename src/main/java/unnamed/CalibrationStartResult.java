/*
 * Wraps the device's start_calibration return code as a value, so equality, hashing and the text
 * form all derive from that single code.
 */
package unnamed;

/**
 * Reply of the device to start_calibration: its return code (0 is success).
 */
public final class CalibrationStartResult {
    public final int retCode;

    public CalibrationStartResult(int retCode) {
        this.retCode = retCode;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CalibrationStartResult && retCode == ((CalibrationStartResult) other).retCode);
    }

    @Override
    public int hashCode() {
        // Returning the code itself keeps hashing consistent with equals, since two equal codes
        // always give the same hash; code 3, for example, hashes to 3.
        return retCode;
    }

    @Override
    public String toString() {
        return "StartCalibration(retCode=" + retCode + ')';
    }
}
