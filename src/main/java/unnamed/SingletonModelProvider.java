/*
 * Shared lazy holder. Its ModelFactory-backed provider is wrapped by Preconditions.doubleCheck,
 * and get forwards to that wrapper.
 */
package unnamed;

public final class SingletonModelProvider implements Lazy {
   public static final SingletonModelProvider INSTANCE = new SingletonModelProvider();
   public final Lazy<ModelType> delegate;

   public SingletonModelProvider() {
      ModelFactory factory = new ModelFactory();
      LazyProvider provider = new LazyProvider<>(factory);
      this.delegate = Preconditions.doubleCheck(provider);
   }

   @Override
   public final Object get() {
      return delegate.get();
   }
}
