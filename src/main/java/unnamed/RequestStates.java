package unnamed;

/**
 * The request states that ThumbnailCoordinator keeps as ints, in the order of Glide's
 * RequestCoordinator.RequestState (1 running, 2 paused, 3 cleared, 4 success, 5 failed), whose own
 * isComplete() is not public.
 */
public final class RequestStates {
    private RequestStates() {
    }

    /** A request that succeeded or failed is complete. */
    public static boolean isComplete(int state) {
        return state == 4 || state == 5;
    }
}
