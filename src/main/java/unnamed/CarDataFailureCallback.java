/*
 * Bound function reference whose receiver is a HwCommandSequence: each call takes the failure
 * text, logs it with a retry note, and requests car data again through the sequence's stored
 * callback, so every failure starts one more attempt.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Logs a failed car data write and resends the last car data command.
public final class CarDataFailureCallback extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        String p1 = (String) o;
        Intrinsics.checkNotNullParameter(p1, "p0");
        HwCommandSequence hwCommandSequence = (HwCommandSequence) this.receiver;
        hwCommandSequence.logger.logNonProd("EditMeasurementProcedure", "Failed to set car data:[" + p1 + "] retrying!");
        Function1 lastCallback = hwCommandSequence.carDataCallback;
        // If the callback was never set, the Kotlin helper throws; the throw null after it is
        // never reached and only closes the branch for Java's flow rules.
        if (lastCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLastCarDataCommandCallback");
            throw null;
        }
        hwCommandSequence.getCarData(lastCallback);
        return Unit.INSTANCE;
    }

    public CarDataFailureCallback(HwCommandSequence hwCommandSequence) {
        super(1, hwCommandSequence, HwCommandSequence.class, "onCarDataFailureCallback", "onCarDataFailureCallback(Ljava/lang/String;)V", 0);
    }
}
