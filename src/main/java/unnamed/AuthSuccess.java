package unnamed;

/**
 * Reply of the device to auth2: its return code (0 is success).
 */
public final class AuthSuccess {
    public final int retCode;

    public AuthSuccess(int retCode) {
        this.retCode = retCode;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AuthSuccess && retCode == ((AuthSuccess) other).retCode);
    }

    @Override
    public int hashCode() {
        return retCode;
    }

    @Override
    public String toString() {
        return "Auth2(retCode=" + retCode + ')';
    }
}
