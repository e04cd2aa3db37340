package unnamed;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Holds the current view-state listener and the disposables that end it (ViewStateObserver puts a
 * new listener in on each event).
 */
public final class ViewStateHolder {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public Listener listener;

    /** A listener of the holder; disposing it detaches it, if it is still the holder's current one. */
    public static final class Listener implements Disposable {
        public final ViewStateHolder holder;
        private boolean disposed;

        public Listener(ViewStateHolder holder) {
            this.holder = holder;
        }

        @Override
        public void dispose() {
            disposed = true;
            if (holder.listener == this) {
                holder.listener = null;
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
