package unnamed;

/**
 * The Rx face of the measurement settings repository: the Observables made from it subscribe
 * through the repository.
 */
public final class TrackStore2 {
    public final MeasurementSettingsRepository repository;

    public TrackStore2(MeasurementSettingsRepository repository) {
        this.repository = repository;
    }
}
