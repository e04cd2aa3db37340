package unnamed;

/**
 * Passes only successful remote results and drops every other result kind.
 */
public final class PendingStateFilter implements Predicate3 {
   public static final PendingStateFilter INSTANCE = new PendingStateFilter();

   @Override
   public final boolean test(Object result) {
      boolean isSuccess;
      // A null result gives false, because instanceof is false for null.
      if ((LoginPresenter.RemoteResult) result instanceof LoginPresenter.RemoteResult.Success) {
         isSuccess = true;
      } else {
         isSuccess = false;
      }

      return isSuccess;
   }
}
