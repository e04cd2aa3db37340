/*
 * Wraps a no-argument function as a Runnable so a scheduler or executor can run it; each run calls
 * the function once and drops its result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class CallbackRunnable5 implements Runnable {
   public final Function0 block;

   public CallbackRunnable5(Function0 block) {
      this.block = block;
   }

   @Override
   public final void run() {
      Function0 block = this.block;
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke();
   }
}
