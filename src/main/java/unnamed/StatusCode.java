package unnamed;

/**
 * The status code StatusParcelable stores: d(code) gives the code's StatusCode and o its number. No caller names any
 * code, so each number stands for itself.
 */
public final class StatusCode {
    public final int o;

    private StatusCode(int code) {
        this.o = code;
    }

    public static StatusCode d(int code) {
        return new StatusCode(code);
    }
}
