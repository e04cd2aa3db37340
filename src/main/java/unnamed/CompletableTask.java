package unnamed;

/**
 * The receiving end of a task's outcome: exactly one of the three is called once the outcome is
 * known.
 */
public interface CompletableTask<TResult> {
    void setResult(TResult result);

    void setException(Exception exception);

    void cancel();
}
