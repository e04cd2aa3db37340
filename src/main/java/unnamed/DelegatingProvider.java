package unnamed;

public final class DelegatingProvider<T> implements q22<T> {
   public q22<T> delegate;

   @Override
   public final T a() {
      q22<T> delegate = this.delegate;
      if (delegate != null) {
         return delegate.a();
      } else {
         throw new IllegalStateException();
      }
   }
}
