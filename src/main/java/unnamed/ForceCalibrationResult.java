/*
 * Immutable value holding a calibration return code, with equality, hashing and text form based
 * only on retCode.
 */
package unnamed;

public final class ForceCalibrationResult {
    public final int retCode;

    public ForceCalibrationResult(int retCode) {
        this.retCode = retCode;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ForceCalibrationResult)) return false;
        ForceCalibrationResult forceSelfCalibration = (ForceCalibrationResult) other;
        return this.retCode == forceSelfCalibration.retCode;
    }

    @Override public int hashCode() {
        return retCode;
    }

    /**
     * Prints under the name ForceSelfCalibration; for example, retCode 0 gives
     * ForceSelfCalibration(retCode=0).
     */
    @Override public String toString() {
        return "ForceSelfCalibration(" + "retCode=" + retCode + ')';
    }
}
