/*
 * Value object holding a send status and the delay before the next request. Its equality and
 * hashing treat any object of the base BackendResponse type with the same two values as equal.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendResponse.Status;

import java.util.Objects;

public final class BackendResponse extends com.google.android.datatransport.runtime.backends.BackendResponse {
    public final Status status;
    public final long nextRequestWaitMillis;

    public BackendResponse(Status status2, long nextRequestWaitMillis) {
        // Status must not be null, because equals and hashCode call methods on it without
        // checking.
        Objects.requireNonNull(status2, "Null status");
        this.status = status2;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public Status getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Tests against the base type rather than this class, so any implementation whose getters
        // return equal values counts as equal.
        if (!(obj instanceof com.google.android.datatransport.runtime.backends.BackendResponse)) {
            return false;
        }
        com.google.android.datatransport.runtime.backends.BackendResponse backendResponse = (com.google.android.datatransport.runtime.backends.BackendResponse) obj;
        if (!status.equals(backendResponse.getStatus()) || nextRequestWaitMillis != backendResponse.getNextRequestWaitMillis()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long nextRequestWaitMillis = this.nextRequestWaitMillis;
        // Multiplies the status hash by 1000003 and folds the long's high 32 bits into its low
        // bits; for example, a wait of 2^32 contributes 1.
        return ((status.hashCode() ^ 1000003) * 1000003) ^ ((int) (nextRequestWaitMillis ^ (nextRequestWaitMillis >>> 32)));
    }

    @Override
    public String toString() {
        return "BackendResponse{status=" + status + ", " + "nextRequestWaitMillis=" + nextRequestWaitMillis + "}";
    }
}
