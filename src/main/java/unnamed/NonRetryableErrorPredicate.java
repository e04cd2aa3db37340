/*
 * RxJava predicate over errors that passes an error only when the controller classifies it as
 * neither a hardware-not-configured-yet error nor a server error.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Predicate;

public final class NonRetryableErrorPredicate implements Predicate {
   public final HwAuthController source;

   public NonRetryableErrorPredicate(HwAuthController source) {
      this.source = source;
   }

   @Override
   public final boolean test(Object input) {
      HwAuthController source = this.source;
      Throwable error = (Throwable) input;
      Intrinsics.checkNotNullParameter(source, "");
      Intrinsics.checkNotNullExpressionValue(error, "error");
      // For example, a server error makes this false.
      return !source.hwNotConfiguredYet(error) && !source.isServerError(error);
   }
}
