package unnamed;

public interface TaskSource<TResult> {
    /**
     * Registers a listener for when the task completes.
     */
    void addOnCompleteListener(PendingTask<TResult> listener);
}
