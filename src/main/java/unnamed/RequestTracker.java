package unnamed;

import com.bumptech.glide.request.Request;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks requests and the requests still pending.
 */
public class RequestTracker {
    /**
     * Weak keys let a request be garbage collected once nothing else holds it.
     */
    public final Set<Request> requests =
            Collections.newSetFromMap(new WeakHashMap<Request, Boolean>());
    /**
     * Pending requests are held strongly until they are removed.
     */
    public final List<Request> pendingRequests = new ArrayList<>();

    public boolean isPaused;

    /**
     * Stops tracking the given request and clears it if it was tracked.
     */
    public boolean removeRequest(Request request) {
        // It's safe to recycle the request if the request is null.
        boolean isOwnedByUs = true;
        if (request == null) {
            return true;
        }
        boolean isOwnedByTracker = requests.remove(request);
        isOwnedByUs = pendingRequests.remove(request);

        // A request is cleared if either collection held it. False means it was not tracked here
        // and was not cleared.
        if (isOwnedByUs || isOwnedByTracker) {
            request.clear();
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // Counts only the weakly held set.
        return super.toString() + "{numRequests=" + requests.size() + ", isPaused=" + isPaused + "}";
    }
}
