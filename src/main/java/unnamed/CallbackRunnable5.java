package unnamed;

/**
 * Runnable that invokes the stored function each time it runs.
 */
public final class CallbackRunnable5 implements Runnable {
   public final NoArgFunction block;

   public CallbackRunnable5(NoArgFunction block) {
      this.block = block;
   }

   @Override
   public final void run() {
      NoArgFunction block = this.block;
      NullChecks.checkParameter(block, "$tmp0");
      block.invoke();
   }
}
