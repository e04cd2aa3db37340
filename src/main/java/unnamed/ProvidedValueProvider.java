package unnamed;

import java.util.Objects;

import javax.inject.Provider;

/**
 * A Provider that returns the static i00.a value. The holder class creates its shared instance
 * only when it is first accessed.
 */
public final class ProvidedValueProvider implements Provider {

    public static final class InstanceHolder {
        public static final ProvidedValueProvider INSTANCE = new ProvidedValueProvider();
    }

    public ProvidedValueProvider() {
    }

    @Override
    public Object get() {
        i00 provided = i00.a;
        // get throws a NullPointerException with this message if i00.a is null, so it never
        // returns null.
        Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
