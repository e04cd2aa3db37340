package unnamed;

/**
 * Reply of the device to set_data: its return code (0 is success, 13 a chunk whose CRC failed).
 */
public final class ReturnCodeResponse {
    public final int code;

    public ReturnCodeResponse(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ReturnCodeResponse && code == ((ReturnCodeResponse) other).code);
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return "SetData(code=" + code + ')';
    }
}
