/*
 * Supplies an expiry value through a shared singleton, read from the ExpiryFlags supplier on each
 * get call.
 */
package unnamed;

public final class ExpiryProvider implements ValueProvider {
    public static final ValueProvider INSTANCE = new ExpiryProvider();

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.longFlag;
        return ExpiryFlags.supplier.get().readExpiry();
    }
}
