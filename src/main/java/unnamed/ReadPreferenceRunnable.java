/*
 * Reads the token preference for the current account into a shared reference, then wakes a thread
 * waiting on that reference's monitor.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ReadPreferenceRunnable implements Runnable {
   public final Runner repository;
   public final AtomicReference result;

   public ReadPreferenceRunnable(Runner repository, AtomicReference result) {
      this.repository = repository;
      this.result = result;
   }

   @Override
   public final void run() {
      // Holding the reference's monitor is required for notify, and it pairs with a waiter that
      // synchronises on the same object.
      synchronized(this.result) {
         try {
            AtomicReference result = this.result;
            Session session = this.repository.session;
            PreferenceStore store = session.store;
            String id = session.getAccount().getId();
            PreferenceKey key = MetricKeys.TOKEN;
            Objects.requireNonNull(store);
            // With no account id, the resolver gets null instead of a stored preference.
            result.set((String) key.resolve(id == null ? null : store.provider.getPreference(id, key.name)));
         } finally {
            // The notify runs in finally, so a waiter still wakes if the read throws; the
            // reference then keeps its earlier value.
            this.result.notify();
         }
      }
   }
}
