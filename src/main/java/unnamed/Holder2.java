/*
 * Contract for an object that carries a mutable index and an index callback, each with a paired
 * setter and getter.
 */
package unnamed;

public abstract interface Holder2 {
    void setIndex(int index);

    void setCallback(IndexCallback2<?> callback);

    int getIndex();

    IndexCallback2<?> getCallback();
}
