/*
 * Kotlin function reference bound to a CalibrationSettingsRepository. The name and signature given
 * to the superclass describe it as get taking a Function1. invoke passes the non-null callback to
 * the receiver's loadAsync and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GetFunctionReference extends FunctionReferenceImpl implements Function1 {
    public GetFunctionReference(CalibrationSettingsRepository calibrationSettingsRepository) {
        super(1, calibrationSettingsRepository, CalibrationSettingsRepository.class, "get", "get(Lkotlin/jvm/functions/Function1;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Function1 function1 = (Function1) obj;
        Intrinsics.checkNotNullParameter(function1, "p0");
        ((CalibrationSettingsRepository) this.receiver).loadAsync(function1);
        return Unit.INSTANCE;
    }
}
