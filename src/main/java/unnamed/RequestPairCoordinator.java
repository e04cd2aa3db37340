/*
 * Glide request that runs a primary request (fullRequest) and starts the second request
 * (thumbRequest) only after the primary fails, so the second acts as a fallback. Each child's
 * state is kept as an int under the shared lock object: begin sets 1 (running), pause 2, clear 3,
 * success 4 and failure 5. Permission checks defer to the parent coordinator, if there is one, and
 * allow only the primary, or the fallback once the primary has failed. Success and final failure
 * are reported to the parent.
 */
package unnamed;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

public final class RequestPairCoordinator implements RequestCoordinator, Request {

    public final RequestCoordinator parentCoordinator;
    public final Object lock;
    /**
     * Both children must be assigned before begin, clear or the status queries, which use them
     * without null checks.
     */
    public volatile Request fullRequest;
    public volatile Request thumbRequest;
    /**
     * Both states start at 3, so a new coordinator reports isCleared true and isRunning false.
     */
    public int fullState = 3;
    public int thumbState = 3;

    @Override
    public boolean canNotifyStatusChanged(Request ChildRequest) {
        boolean z;
        synchronized (this.lock) {
            RequestCoordinator parentCoordinator = this.parentCoordinator;
            // A null parent means this is the root, and only the child check applies.
            z = (parentCoordinator == null || parentCoordinator.canNotifyStatusChanged(this)) && isValidRequest(ChildRequest);
        }
        return z;
    }

    @Override
    public boolean canSetImage(Request ChildRequest) {
        boolean z;
        synchronized (this.lock) {
            RequestCoordinator parentCoordinator = this.parentCoordinator;
            z = (parentCoordinator == null || parentCoordinator.canSetImage(this)) && isValidRequest(ChildRequest);
        }
        return z;
    }

    @Override
    public boolean canNotifyCleared(Request ChildRequest) {
        boolean z;
        synchronized (this.lock) {
            RequestCoordinator parentCoordinator = this.parentCoordinator;
            z = (parentCoordinator == null || parentCoordinator.canNotifyCleared(this)) && isValidRequest(ChildRequest);
        }
        return z;
    }

    public RequestPairCoordinator(Object obj, RequestCoordinator Request) {
        this.lock = obj;
        this.parentCoordinator = Request;
    }

    @Override
    public boolean isAnyResourceSet() {
        boolean z;
        synchronized (this.lock) {
            z = this.fullRequest.isAnyResourceSet() || this.thumbRequest.isAnyResourceSet();
        }
        return z;
    }

    @Override
    public RequestCoordinator getRoot() {
        synchronized (this.lock) {
            RequestCoordinator Request = this.parentCoordinator;
            // Walks up to the topmost coordinator; with no parent, this coordinator is the root.
            return Request != null ? Request.getRoot() : this;
        }
    }

    @Override
    public void onRequestFailed(Request ChildRequest) {
        synchronized (this.lock) {
            // A failure from anything other than the fallback counts as the primary failing: mark
            // the primary failed and start the fallback unless it is already running.
            if (!ChildRequest.equals(this.thumbRequest)) {
                this.fullState = 5;
                if (this.thumbState != 1) {
                    this.thumbState = 1;
                    this.thumbRequest.begin();
                    return;
                }
                return;
            }
            // The fallback has failed too, so the pair as a whole has failed and the parent is
            // told.
            this.thumbState = 5;
            RequestCoordinator request = this.parentCoordinator;
            if (request != null) {
                request.onRequestFailed(this);
            }
        }
    }

    @Override
    public void clear() {
        synchronized (this.lock) {
            this.fullState = 3;
            this.fullRequest.clear();
            // The fallback is cleared only if it has left state 3, that is, if it was started,
            // paused or finished.
            if (this.thumbState != 3) {
                this.thumbState = 3;
                this.thumbRequest.clear();
            }
        }
    }

    @Override
    public boolean isEquivalentTo(Request ChildRequest) {
        if (!(ChildRequest instanceof RequestPairCoordinator)) {
            return false;
        }
        RequestPairCoordinator requestPairCoordinator = (RequestPairCoordinator) ChildRequest;
        // Two pairs are equivalent only when both their primaries and their fallbacks are
        // equivalent.
        return this.fullRequest.isEquivalentTo(requestPairCoordinator.fullRequest) && this.thumbRequest.isEquivalentTo(requestPairCoordinator.thumbRequest);
    }

    @Override
    public boolean isCleared() {
        boolean z;
        synchronized (this.lock) {
            z = this.fullState == 3 && this.thumbState == 3;
        }
        return z;
    }

    @Override
    public void pause() {
        synchronized (this.lock) {
            // Only running children are paused; finished, failed or cleared children keep their
            // state.
            if (this.fullState == 1) {
                this.fullState = 2;
                this.fullRequest.pause();
            }
            if (this.thumbState == 1) {
                this.thumbState = 2;
                this.thumbRequest.pause();
            }
        }
    }

    @Override
    public void begin() {
        synchronized (this.lock) {
            // begin starts only the primary, and onRequestFailed starts the fallback. Calling
            // begin while the primary is running does nothing.
            if (this.fullState != 1) {
                this.fullState = 1;
                this.fullRequest.begin();
            }
        }
    }

    @Override
    public boolean isRunning() {
        boolean z;
        synchronized (this.lock) {
            z = this.fullState == 1 || this.thumbState == 1;
        }
        return z;
    }

    @Override
    public void onRequestSuccess(Request ChildRequest) {
        synchronized (this.lock) {
            // A request matching neither child leaves both states unchanged but is still reported
            // to the parent as a success.
            if (ChildRequest.equals(this.fullRequest)) {
                this.fullState = 4;
            } else if (ChildRequest.equals(this.thumbRequest)) {
                this.thumbState = 4;
            }
            RequestCoordinator Request = this.parentCoordinator;
            if (Request != null) {
                Request.onRequestSuccess(this);
            }
        }
    }

    @Override
    public boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            // The pair is complete when either child has succeeded, for example when the primary
            // has failed (5) and the fallback has succeeded (4).
            z = this.fullState == 4 || this.thumbState == 4;
        }
        return z;
    }

    public final boolean isValidRequest(Request ChildRequest) {
        // Every shown caller holds the lock. For example, while the primary is running (1) the
        // fallback is not valid; after the primary fails (5), the fallback may set images and send
        // notifications.
        return ChildRequest.equals(this.fullRequest) || (this.fullState == 5 && ChildRequest.equals(this.thumbRequest));
    }
}
