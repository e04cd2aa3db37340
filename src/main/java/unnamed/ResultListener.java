/*
 * Callback that receives either a result value or an error message string.
 */
package unnamed;

public interface ResultListener<T> {

    void onResult(T t);

    void onError(String message);

}
