package unnamed;

/**
 * Forwards the outcome of a task onto a {@link ResultData}
 */
public class TaskResultForwarder implements TaskContinuation {

    /**
     * Receives the result or the failure
     */
    public final ResultData source;

    /**
     * Constructs ResultForwarder
     *
     * @param resultHolder receives the result or the failure
     */
    public TaskResultForwarder(ResultData resultHolder) {
        this.source = resultHolder;
    }

    /**
     * Exactly one of setResult or setException is called per task, and the return value is always
     * null.
     */
    @Override
    public Object then(PendingTask task) throws Exception {
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else {
            source.setException(task.getException());
        }
        return null;
    }
}
