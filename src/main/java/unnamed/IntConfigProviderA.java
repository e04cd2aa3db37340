/*
 * Value provider that returns the holder's value cast to int.
 */
package unnamed;

public final class IntConfigProviderA implements ValueProvider {
   public static final ValueProvider INSTANCE = new IntConfigProviderA();

   @Override
   public final Object get() {
      ConfigFlag<Long> flag = ConfigFlags.longFlag;
      return (int) AppHolder.INSTANCE.get().getValue();
   }
}
