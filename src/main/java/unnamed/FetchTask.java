/*
 * A fetch task that can be cancelled, with callbacks for its start, for a failure with its error,
 * or for a success with its data and a source key.
 */
package unnamed;

import android.health.connect.datatypes.DataOrigin;

public interface FetchTask {
    boolean isCancelled();

    void cancel();

    public static interface TaskCallback {
        void onStart();

        void onFailure(Key key, Exception error, AsyncOperation<?> operation, DataOrigin origin);

        void onSuccess(Key key, Object data, AsyncOperation<?> operation, DataOrigin origin, Key sourceKey);
    }
}
