/*
 * Content observer whose every change notification just sets the shared ChangeFlags.changed flag
 * to true.
 */
package unnamed;

import android.database.ContentObserver;

public final class ChangeObserver extends ContentObserver {
   public ChangeObserver() {
      super(null);
   }

   @Override
   public final void onChange(boolean selfChange) {
      ChangeFlags.changed.set(true);
   }
}
