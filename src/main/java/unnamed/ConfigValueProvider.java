/*
 * Value provider that returns the current value fetched through the shared supplier's delegate.
 */
package unnamed;

public final class ConfigValueProvider implements ValueProvider {
   public static final ValueProvider INSTANCE = new ConfigValueProvider();

   @Override
   public final Object get() {
      ConfigFlag<Long> flag = ConfigFlags.longFlag;
      // Calls get twice: first on the delegate, then on the object it returns.
      return SharedSupplier.INSTANCE.delegate.get().get();
   }
}
