/*
 * Shared INSTANCE whose a method delegates to a supplier built once in the constructor and casts
 * the result to p81.
 */
package unnamed;

public final class SingletonSupplier2 implements d41
{
    public static final SingletonSupplier2 INSTANCE;
    public final d41<p81> supplier;
    
    @Override
    public final Object a() {
        return (p81)this.supplier.a();
    }
    
    static {
        INSTANCE = new SingletonSupplier2();
    }
    
    public SingletonSupplier2() {
        supplier = i50.o((d41<p81>)new InstanceSupplier(new q81()));
    }
}
