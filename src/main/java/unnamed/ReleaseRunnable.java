/*
 * Clears the owner's holder and then releases the target event through it, in that order.
 */
package unnamed;

public final class ReleaseRunnable implements Runnable {
   public final ReleaseOwner owner;
   public final Event3 target;

   public ReleaseRunnable(ReleaseOwner owner, Event3 target) {
      this.owner = owner;
      this.target = target;
   }

   @Override
   public final void run() {
      this.owner.holder.clear();
      this.owner.holder.release(this.target);
   }
}
