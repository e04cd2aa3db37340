/*
 * Function reference to MeasurementFetcher's onFailureCallback with one String argument. invoke
 * clears the fetcher's cancelHandle and then passes the message to its failureCallback.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FailureCallbackAdapter extends FunctionReferenceImpl implements Function1 {
    public FailureCallbackAdapter(MeasurementFetcher measurementFetcher) {
        super(1, measurementFetcher, MeasurementFetcher.class, "onFailureCallback", "onFailureCallback(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object p) {
        String p1 = (String) p;
        Intrinsics.checkNotNullParameter(p1, "p0");
        MeasurementFetcher measurementFetcher = (MeasurementFetcher) this.receiver;
        measurementFetcher.cancelHandle = null;
        Function1 oneArgCallback = measurementFetcher.failureCallback;
        if (oneArgCallback != null) {
            oneArgCallback.invoke(p1);
            return Unit.INSTANCE;
        }
        // With no failureCallback set, this throws an uninitialized-property exception naming
        // mFailureCallback, so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mFailureCallback");
        throw null;
    }
}
