package unnamed;

public final class NonRetryableErrorPredicate implements vx2 {
   public final HwAuthController source;

   public NonRetryableErrorPredicate(HwAuthController source) {
      this.source = source;
   }

   @Override
   public final boolean a(Object input) {
      HwAuthController source = this.source;
      Throwable error = (Throwable) input;
      xb3.e(source, "");
      xb3.d(error, "error");
      return !source.isUnauthorized(error) && !source.isServerError(error);
   }
}
