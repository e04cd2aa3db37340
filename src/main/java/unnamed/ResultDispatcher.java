package unnamed;

public final class ResultDispatcher {
    public final ResultData callback;
    public final ResultValue result;

    /**
     * A null exception means success; each call runs exactly one of onError or onSuccess.
     */
    public void deliver(Exception e) {
        ResultData callback = this.callback;
        ResultValue result = this.result;
        if (e != null) {
            callback.onError(e);
        } else {
            callback.onSuccess(result);
        }
    }

    public ResultDispatcher(ResultData callback, ResultValue result) {
        this.callback = callback;
        this.result = result;
    }
}
