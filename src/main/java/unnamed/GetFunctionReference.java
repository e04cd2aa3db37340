package unnamed;

public final class GetFunctionReference extends wb3 implements cb3 {
    public GetFunctionReference(CalibrationSettingsRepository calibrationSettingsRepository) {
        super(1, calibrationSettingsRepository, CalibrationSettingsRepository.class, "get", "get(Lkotlin/jvm/functions/Function1;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        cb3 function1 = (cb3) obj;
        xb3.e(function1, "p0");
        ((CalibrationSettingsRepository) this.k_3).get(function1);
        return v83.a;
    }
}
