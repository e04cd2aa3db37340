/*
 * Supplies an interval value through a shared singleton, read from the IntervalFlags supplier on
 * each get call.
 */
package unnamed;

public final class IntervalProvider implements ValueProvider {
    public static final ValueProvider INSTANCE = new IntervalProvider();

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.longFlag;
        return IntervalFlags.supplier.get().readInterval();
    }
}
