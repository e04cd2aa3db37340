package unnamed;

/** Holds the measurement settings repository whose saves IndexedSubscribeAction queues. */
public final class TrackStore2 {
    public final MeasurementSettingsRepository repository;

    public TrackStore2(MeasurementSettingsRepository repository) {
        this.repository = repository;
    }
}
