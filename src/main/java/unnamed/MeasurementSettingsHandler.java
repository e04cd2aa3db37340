package unnamed;

/**
 * Works on the measurement settings repository it is made with (by ProviderFactory5).
 */
public final class MeasurementSettingsHandler {
    public final MeasurementSettingsRepository measurementSettingsRepository;

    public MeasurementSettingsHandler(MeasurementSettingsRepository measurementSettingsRepository) {
        this.measurementSettingsRepository = measurementSettingsRepository;
    }
}
