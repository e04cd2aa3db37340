/*
 * Firebase Provider singleton whose get returns null on every call.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public final class NullSupplier implements Provider {
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override
    public Object get() {
        return null;
    }
}
