/*
 * Tracks outstanding pending results and task completion sources in weak-keyed synchronized maps,
 * each flagged with a Boolean. cancelAll fails them with one status: every entry when force is
 * true, otherwise only the entries whose flag is true.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultsRegistry {
    /**
     * Weak keys let an entry drop once nothing else refers to its key, so the registry does not
     * keep results alive.
     */
    public final Map<BasePendingResult<?>, Boolean> pendingResults =
            Collections.synchronizedMap(new WeakHashMap<>());
    public final Map<TaskCompletionSource<?>, Boolean> pendingListeners =
            Collections.synchronizedMap(new WeakHashMap<>());

    public final void cancelAll(boolean force, Status status) {
        HashMap hashMap;
        HashMap hashMap2;
        // Iterating a synchronized map needs its lock, so each map is copied under its own lock
        // and the copies are walked with no lock held.
        synchronized (this.pendingResults) {
            hashMap = new HashMap<>(this.pendingResults);
        }
        synchronized (this.pendingListeners) {
            hashMap2 = new HashMap<>(this.pendingListeners);
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            // Results are failed with the status through forceFailureUnlessReady.
            if (force || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        // Listeners are completed exceptionally with an ApiException that wraps the same status.
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
            if (force || ((Boolean) entry2.getValue()).booleanValue()) {
                ((TaskCompletionSource) entry2.getKey()).setException(new ApiException(status));
            }
        }
    }
}
