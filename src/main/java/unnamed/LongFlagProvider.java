/*
 * On each get, returns the long value currently held by the app-wide flags object. One shared
 * instance is exposed as INSTANCE.
 */
package unnamed;

public final class LongFlagProvider implements ValueProvider {
    public static final ValueProvider INSTANCE = new LongFlagProvider();

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.longFlag;
        return AppHolder.INSTANCE.getFlags().getLongValue();
    }
}
