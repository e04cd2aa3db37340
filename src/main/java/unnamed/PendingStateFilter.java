/*
 * Stateless predicate that passes only Success results. Null fails the test, and a non-null
 * argument that is not a RemoteResult throws ClassCastException.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

public final class PendingStateFilter implements Predicate<Object> {
   public static final PendingStateFilter INSTANCE = new PendingStateFilter();

   @Override
   public final boolean test(Object result) {
      boolean isSuccess;
      if ((LoginViewModel.RemoteResult) result instanceof LoginViewModel.RemoteResult.Success) {
         isSuccess = true;
      } else {
         isSuccess = false;
      }

      return isSuccess;
   }
}
