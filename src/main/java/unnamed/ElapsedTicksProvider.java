/*
 * Value provider that returns the flag source's elapsed tick count cast to int, so a wider value
 * is narrowed.
 */
package unnamed;

public final class ElapsedTicksProvider implements ValueProvider {
    public static final ValueProvider INSTANCE = new ElapsedTicksProvider();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.timeFlag;
        return (int) FlagSource.INSTANCE.get().getElapsedTicks();
    }
}
