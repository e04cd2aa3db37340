package unnamed;

/**
 * Callback notified when an operation completes or fails.
 */
public interface ResultCallback2 {
    void onComplete();

    /**
     * Receives the Throwable reported for the failed operation.
     */
    void onError(Throwable exception);
}
