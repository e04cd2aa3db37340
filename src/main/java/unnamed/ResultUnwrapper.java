/*
 * Runs a DeferredResults entry's supplier and returns whatever it yields.
 */
package unnamed;

public class ResultUnwrapper implements OneArgCallback {
    @Override
    public Object invoke(Object entry) {
        return ((DeferredResults.Entry) entry).supplier.invoke();
    }
}
