/*
 * Supplies t91 values by delegating a() to a supplier that i50.o builds around an InstanceSupplier
 * over a new u91; a shared INSTANCE is exposed.
 */
package unnamed;

public final class CachedSupplier implements d41<t91> {
    public static final CachedSupplier INSTANCE = new CachedSupplier();

    public final d41<t91> supplier;

    public CachedSupplier() {
        t91Factory initializer = null;
        u91 source = new u91();
        InstanceSupplier instanceSupplier = new InstanceSupplier<>(source);
        // The wrapped supplier is built once per CachedSupplier, in the constructor.
        supplier = i50.o(instanceSupplier);
    }

    @Override
    public final t91 a() {
        return supplier.a();
    }
}
