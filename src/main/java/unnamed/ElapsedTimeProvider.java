/*
 * Value provider that returns the flag source's elapsed time cast to int, so a wider value is
 * narrowed.
 */
package unnamed;

public final class ElapsedTimeProvider implements ValueProvider {
    public static final ValueProvider INSTANCE = new ElapsedTimeProvider();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.timeFlag;
        return (int) FlagSource.INSTANCE.get().getElapsedTime();
    }
}
