/*
 * Forwards data-transfer progress from MeasurementFetcher to the fetcher's progressCallback,
 * scaled into the upper half of the overall progress range.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to MeasurementFetcher.onGetDataProgressCallback: the data transfer is the second
 * half of the overall progress.
 */
public final class ProgressCallbackAdapter extends FunctionReferenceImpl implements Function1 {
    public ProgressCallbackAdapter(MeasurementFetcher owner) {
        // Arity 1, the owner class, the name and the JVM signature describe the referenced method
        // to Kotlin reflection.
        super(1, owner, MeasurementFetcher.class, "onGetDataProgressCallback", "onGetDataProgressCallback(I)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        int progress = ((Number) o).intValue();
        Function1 callback = ((MeasurementFetcher) this.receiver).progressCallback;
        if (callback == null) {
            // Fails as reading an unset lateinit property would when no progress callback has been
            // set yet.
            Intrinsics.throwUninitializedPropertyAccessException("mProgressCallback");
            throw null;
        }
        // Maps 0..100 to 50..100: 40 becomes 50 + 20 = 70, and integer division drops the half, so
        // 41 also gives 70.
        callback.invoke(50 + progress / 2);
        return Unit.INSTANCE;
    }
}
