/*
 * Holds a listener together with a handler on a given looper, so that notifications reach the
 * listener on that looper's thread. notifyListener queues a Notifier as message 1, and
 * ListenerHandler later either hands the current listener to it or calls fail. ListenerKey
 * identifies a registration by listener identity plus tag.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import androidx.annotation.RecentlyNonNull;

public final class ListenerRegistration<L> {
    public final ListenerHandler handler;
    public volatile L listener;
    public volatile ListenerKey<L> listenerKey;

    public ListenerRegistration(Looper looper, L listener, String tag) {
        this.handler = new ListenerHandler(looper);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(listener, "Listener must not be null");
        this.listener = listener;
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(tag);
        this.listenerKey = new ListenerKey<>(listener, tag);
    }

    public final void notifyListener(@RecentlyNonNull Notifier<? super L> notifier) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(notifier, "Notifier must not be null");
        // Delivery is asynchronous: the listener field is read when the message is handled, not
        // when it is queued.
        Message message = this.handler.obtainMessage(1, notifier);
        this.handler.sendMessage(message);
    }

    public interface Notifier<L> {
        void deliver(@RecentlyNonNull L listener);

        void fail();
    }

    public final class ListenerHandler extends LooperHandler {
        public ListenerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message message) {
            com.google.android.gms.common.internal.Preconditions.checkArgument(message.what == 1);
            Notifier notifier = (Notifier)message.obj;
            // The listener field is volatile and may have become null since queuing; in that case
            // the notifier gets fail instead of deliver.
            L current = ListenerRegistration.this.listener;
            if (current == null) {
                notifier.fail();
            } else {
                try {
                    notifier.deliver(current);
                } catch (RuntimeException e) {
                    notifier.fail();
                    throw e;
                }
            }
        }
    }

    public static final class ListenerKey<L> {
        public final L listener;
        public final String listenerTag;

        public ListenerKey(L listener, String listenerTag) {
            this.listener = listener;
            this.listenerTag = listenerTag;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ListenerRegistration.ListenerKey)) {
                return false;
            } else {
                ListenerRegistration.ListenerKey key = (ListenerRegistration.ListenerKey)other;
                // Listeners are compared by reference, not by equals, so two equal but distinct
                // listeners give different keys; hashCode matches this by using identityHashCode.
                if (this.listener == key.listener && this.listenerTag.equals(key.listenerTag)) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        @Override
        public final int hashCode() {
            return System.identityHashCode(this.listener) * 31 + this.listenerTag.hashCode();
        }
    }
}
