/*
 * Forwards get to a Provider assigned later to the public delegate field, and throws
 * IllegalStateException if get runs before that field is set.
 */
package unnamed;

import javax.inject.Provider;

public final class DelegatingProvider<T> implements Provider<T> {
   public Provider<T> delegate;

   @Override
   public final T get() {
      Provider<T> delegate = this.delegate;
      if (delegate != null) {
         return delegate.get();
      } else {
         throw new IllegalStateException();
      }
   }
}
