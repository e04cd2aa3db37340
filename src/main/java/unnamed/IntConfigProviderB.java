/*
 * Value provider that returns the config holder's current value cast to int.
 */
package unnamed;

public final class IntConfigProviderB implements ValueProvider {
   public static final ValueProvider INSTANCE = new IntConfigProviderB();

   @Override
   public final Object get() {
      ConfigFlag<Long> flag = ConfigFlags.longFlag;
      return (int) ConfigHolder.INSTANCE.get().currentValue();
   }
}
