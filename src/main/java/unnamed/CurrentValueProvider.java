/*
 * Supplies, on each call, the current value read from the supplier held by
 * FlagValueHolder.instance.
 */
package unnamed;

public final class CurrentValueProvider implements ValueProvider {
   public static final ValueProvider INSTANCE = new CurrentValueProvider();

   @Override
   public final Object get() {
      ProviderKey<Long> flag = Flags.longFlag;
      return FlagValueHolder.instance.supplier.get().currentValue();
   }
}
