/*
 * Unchecked exception carrying a message and, optionally, the exception that caused it.
 */
package unnamed;

public final class AppRuntimeException2 extends RuntimeException {
    public AppRuntimeException2(final String s) {
        super(s);
    }

    public AppRuntimeException2(final String s, final Exception ex) {
        super(s, ex);
    }
}
