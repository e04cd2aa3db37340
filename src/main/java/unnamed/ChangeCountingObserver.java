/*
 * Content observer that bumps the shared atomic FlagBase change counter on every change
 * notification.
 */
package unnamed;

import android.database.ContentObserver;

public final class ChangeCountingObserver extends ContentObserver {
    @Override
    public final void onChange(boolean z) {
        FlagBase.changeCount.incrementAndGet();
    }

    public ChangeCountingObserver() {
        super(null);
    }
}
