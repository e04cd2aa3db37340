/*
 * Runnable that cancels the operation's timeout handler when it runs.
 */
package unnamed;

public final class CallbackRunner implements Runnable {
   public final BluetoothGattOperation operation;

   public CallbackRunner(BluetoothGattOperation operation) {
      this.operation = operation;
   }

   @Override
   public final void run() {
      TimeoutHandler handler = this.operation.timeoutHandler;
      // With a null handler, run does nothing.
      if (handler != null) {
         handler.cancel();
      }
   }
}
