package unnamed;

import com.bumptech.glide.load.DataSource;

/**
 * Operation that is started asynchronously and reports its result through a callback.
 *
 * @param <T> Result type of the operation
 */
public interface AsyncOperation<T> {
    /**
     * @param <T> Type of the result
     */
    interface Callback2<T> {
        void onSuccess(T result);

        void onError(Exception error);
    }

    /**
     * Returns the type of the result object provided by the operation.
     */
    Class<T> getResultType();

    void start();

    void cancel();

    DataSource getRequest();

    /**
     * Executes the asynchronous call.
     *
     * @param request Request to be used
     * @param callback Response callback
     */
    void execute(Request request, Callback2<? super T> callback);
}
