package unnamed;

/**
 * One-argument function reference to MeasurementSettingsRepository.get. Calls forward the callback
 * to fetchSettingsAsync and return unit.
 */
public final class CommandGetterRef extends wb3 implements cb3 {
    public CommandGetterRef(MeasurementSettingsRepository repository) {
        super(1, repository, MeasurementSettingsRepository.class, "get", "get(Lkotlin/jvm/functions/Function1;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        cb3 oneArgCallback = (cb3) obj;
        xb3.e(oneArgCallback, "p0");
        ((MeasurementSettingsRepository) this.k_3).fetchSettingsAsync(oneArgCallback);
        return v83.a;
    }
}
