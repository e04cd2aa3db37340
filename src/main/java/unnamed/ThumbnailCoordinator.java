/*
 * Coordinates a full-size request with a thumbnail request and presents the pair to its parent
 * coordinator as one request. The state codes come from the methods themselves: begin sets 1
 * (running), pause 2, clear 3, success 4 and failure 5. Only the full request's state decides
 * isRunning, isComplete and isCleared, and only full-request outcomes reach the parent. Both child
 * requests must be assigned before begin, pause, clear or isAnyResourceSet is called, because
 * those methods dereference them without checks.
 */
package unnamed;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

public class ThumbnailCoordinator implements RequestCoordinator, Request {
    /**
     * Every state read and write below, except isEquivalentTo, synchronizes on this object.
     */
    public final Object lock;
    public final RequestCoordinator parent;
    public volatile Request fullRequest;
    public volatile Request thumbRequest;
    /**
     * Both states start at 3, the value clear() restores, so a new coordinator reports itself as
     * cleared.
     */
    public int fullState = 3;
    public int thumbState = 3;
    public boolean isStarting;

    public ThumbnailCoordinator(Object obj, RequestCoordinator request) {
        this.lock = obj;
        this.parent = request;
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        synchronized (this.lock) {
            RequestCoordinator request2 = this.parent;
            if (request2 == null || request2.canNotifyStatusChanged(this)) {
                if (request.equals(this.fullRequest)) {
                    // Only the full request may notify, and only while neither child has a
                    // resource set.
                    return !this.isAnyResourceSet();
                }
            }
            return false;
        }
    }

    @Override
    public boolean canSetImage(Request request) {
        synchronized (this.lock) {
            RequestCoordinator request2 = this.parent;
            if (request2 == null || request2.canSetImage(this)) {
                // The full request may always set its image; the thumbnail may set one only until
                // the full request has succeeded (state 4).
                if (request.equals(this.fullRequest) || this.fullState != 4) {
                    return true;
                }
            }
            return false;
        }
    }


    @Override
    public void pause() {
        synchronized (this.lock) {
            // Each child that RequestStates.isComplete reports unfinished is marked 2 and then
            // paused.
            if (!RequestStates.isComplete(this.thumbState)) {
                Request thumb = this.thumbRequest;
                this.thumbState = 2;
                thumb.pause();
            }
            if (!RequestStates.isComplete(this.fullState)) {
                Request full = this.fullRequest;
                this.fullState = 2;
                full.pause();
            }
        }
    }

    @Override
    public void onRequestSuccess(Request request) {
        synchronized (this.lock) {
            // A thumbnail success only records state 4 and never reaches the parent.
            if (request.equals(this.thumbRequest)) {
                this.thumbState = 4;
                return;
            }
            this.fullState = 4;
            RequestCoordinator request2 = this.parent;
            if (request2 != null) {
                request2.onRequestSuccess(this);
            }
            // After the full image succeeds, an unfinished thumbnail is cleared; canSetImage would
            // refuse its image anyway.
            if (!RequestStates.isComplete(this.thumbState)) {
                this.thumbRequest.clear();
            }
        }
    }

    @Override
    public boolean canNotifyCleared(Request request) {
        synchronized (this.lock) {
            RequestCoordinator request2 = this.parent;
            if (request2 == null || request2.canNotifyCleared(this)) {
                if (request.equals(this.fullRequest)) {
                    // A paused full request (state 2) does not notify that it was cleared.
                    return this.fullState != 2;
                }
            }
            return false;
        }
    }

    @Override
    public boolean isAnyResourceSet() {
        boolean isClear;
        synchronized (this.lock) {
            // True when either child has a resource set.
            isClear = this.thumbRequest.isAnyResourceSet() || this.fullRequest.isAnyResourceSet();
        }
        return isClear;
    }

    @Override
    public RequestCoordinator getRoot() {
        synchronized (this.lock) {
            RequestCoordinator request = this.parent;
            // Walks up to the topmost coordinator, or returns this one when there is no parent.
            return request != null ? request.getRoot() : this;
        }
    }

    @Override
    public void onRequestFailed(Request request) {
        synchronized (this.lock) {
            // Any request other than the full one counts as the thumbnail, so its failure is
            // recorded but not reported.
            if (!request.equals(this.fullRequest)) {
                this.thumbState = 5;
                return;
            }
            this.fullState = 5;
            RequestCoordinator request2 = this.parent;
            if (request2 != null) {
                request2.onRequestFailed(this);
            }
        }
    }

    @Override
    public void clear() {
        synchronized (this.lock) {
            this.isStarting = false;
            // Clearing isStarting here stops begin from starting the full request when clear() is
            // reached reentrantly during the thumbnail's begin.
            this.fullState = 3;
            this.thumbState = 3;
            this.thumbRequest.clear();
            this.fullRequest.clear();
        }
    }

    @Override
    public boolean isEquivalentTo(Request request) {
        // Compares the children with isEquivalentTo, where two null children count as equal; this
        // check takes no lock.
        if (!(request instanceof ThumbnailCoordinator)) {
            return false;
        }
        ThumbnailCoordinator coordinator = (ThumbnailCoordinator) request;
        Request ownFull = this.fullRequest;
        Request otherFull = coordinator.fullRequest;

        return (ownFull == null
                ? otherFull == null
                : ownFull.isEquivalentTo(otherFull)) && (this.thumbRequest == null
                ? coordinator.thumbRequest == null
                : thumbRequest.isEquivalentTo(coordinator.thumbRequest));
    }

    @Override
    public boolean isCleared() {
        synchronized (this.lock) {
            return this.fullState == 3;
        }
    }

    @Override
    public void begin() {
        synchronized (this.lock) {
            // The lock is reentrant, so a clear() made during thumbRequest.begin() on this thread
            // resets isStarting, and the full request then stays unstarted.
            this.isStarting = true;
            try {
                // Example: with fullState 4 the thumbnail is skipped, but the full request is
                // still set to 1 and begun again. A child already at 1 is not begun twice.
                if (this.fullState != 4 && this.thumbState != 1) {
                    this.thumbState = 1;
                    this.thumbRequest.begin();
                }
                if (this.isStarting && this.fullState != 1) {
                    this.fullState = 1;
                    this.fullRequest.begin();
                }
            } finally {
                this.isStarting = false;
            }
        }
    }

    @Override
    public boolean isRunning() {
        boolean z;
        synchronized (this.lock) {
            z = this.fullState == 1;
        }
        return z;
    }

    @Override
    public boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            z = this.fullState == 4;
        }
        return z;
    }
}
