/*
 * Supplies a timeout value through a shared singleton, read from the TimeoutFlags supplier on each
 * get call.
 */
package unnamed;

public final class TimeoutProvider implements ValueProvider {
    public static final ValueProvider INSTANCE = new TimeoutProvider();

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.longFlag;
        return TimeoutFlags.supplier.get().readTimeout();
    }
}
