/*
 * Runnable that closes the holder's connection channel if it is still open, then cleans up the
 * connection manager.
 */
package unnamed;

public class CloseConnectionTask implements Runnable {
   public final ConnectionManager.Holder holder;

   public CloseConnectionTask(ConnectionManager.Holder holder) {
      this.holder = holder;
   }

   @Override
   public void run() {
      // The open check skips closing a channel that is already closed. Cleanup below runs in both
      // cases.
      if(this.holder.manager.channel.isOpen()) {
         Channel channel = this.holder.manager.channel;
         StringBuilder reason = new StringBuilder();
         reason.append("closed");
         channel.close(reason.toString(), null);
      }

      ConnectionManager.cleanup(this.holder.manager);
   }
}
