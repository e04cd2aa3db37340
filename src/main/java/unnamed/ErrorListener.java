/*
 * Callback through which an exception is reported to a listener.
 */
package unnamed;

public interface ErrorListener {
   void onError(Exception exception);
}
