package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GetFunctionReference extends wb3 implements Function1 {
    public GetFunctionReference(CalibrationSettingsRepository calibrationSettingsRepository) {
        super(1, calibrationSettingsRepository, CalibrationSettingsRepository.class, "get", "get(Lkotlin/jvm/functions/Function1;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Function1 function1 = (Function1) obj;
        Intrinsics.checkNotNullParameter(function1, "p0");
        ((CalibrationSettingsRepository) this.k_3).get(function1);
        return Unit.INSTANCE;
    }
}
