/*
 * Fans log calls out to every logger in a shared static list. INSTANCE walks the list and forwards
 * the same message and arguments to each logger, and NoOpLogger discards everything.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LogBroadcaster {
    // forwards every message to all registered loggers
    public static final Logger INSTANCE = new Logger() {
        @Override
        public void log(String str, Object... objArr) {
            List<Logger> loggers = LogBroadcaster.listeners;
            int size = loggers.size();
            for (int i = 0; i < size; i++) {
                loggers.get(i).log(str, objArr);
            }
        }
    };
    public static final SparseBooleanArray arr = new SparseBooleanArray();
    /**
     * Copy-on-write, so loggers can be added or removed from other threads while messages are
     * being broadcast.
     */
    public static final List<Logger> listeners = new CopyOnWriteArrayList<>();

    public interface Logger {
        void log(String str, Object... objArr);
    }

    public static class NoOpLogger implements Logger {
        @Override
        public void log(String str, Object... objArr) {
        }
    }
}
