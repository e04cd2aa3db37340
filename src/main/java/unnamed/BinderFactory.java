package unnamed;

import android.util.Log;

/** The log a ServiceConnector writes its connection events to (ServiceConnectionImpl), under one tag. */
public final class BinderFactory {
    public final String tag;

    public BinderFactory(String tag) {
        this.tag = tag;
    }

    public void log(int priority, String format, Object[] args) {
        if (Log.isLoggable(tag, priority)) {
            Log.println(priority, tag, String.format(format, args));
        }
    }
}
