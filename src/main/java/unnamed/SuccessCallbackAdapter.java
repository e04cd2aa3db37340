package unnamed;

/**
 * Drops the delivered value and only runs the no-argument success callback.
 */
public final class SuccessCallbackAdapter implements hq1 {
    public final ra3 successCallback;

    public SuccessCallbackAdapter(ra3 function0) {
        this.successCallback = function0;
    }

    @Override
    public final void b(Object obj) {
        ra3 function0 = this.successCallback;
        xb3.e(function0, "$successCallback");
        function0.b();
    }
}
