/*
 * RxJava mapping function that ignores each input and returns fromAsyncCall over a new
 * HwStoreRequest built from the controller's hardware store.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

public final class ErrorSourceMapper implements Function {
   public final HwAuthController source;

   public ErrorSourceMapper(HwAuthController source) {
      this.source = source;
   }

   @Override
   public final Object apply(Object input) {
      HwAuthController source = this.source;
      Intrinsics.checkNotNullParameter(source, "");
      return ViewUtilsKt.fromAsyncCall(new HwStoreRequest(source.mHwStore));
   }
}
