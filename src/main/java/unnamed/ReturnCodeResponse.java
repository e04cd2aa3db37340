package unnamed;

/**
 * Reply of the device to set_data: its return code (0 is success).
 */
public final class ReturnCodeResponse {
    public final int retCode;

    public ReturnCodeResponse(int retCode) {
        this.retCode = retCode;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ReturnCodeResponse && retCode == ((ReturnCodeResponse) other).retCode);
    }

    @Override
    public int hashCode() {
        return retCode;
    }

    @Override
    public String toString() {
        return "SetData(retCode=" + retCode + ')';
    }
}
