package unnamed;

/**
 * Keeps its values in the measurement settings store it is made with (by PbProviderFactory).
 */
public final class PersistentBundle {
    public final MeasurementSettingsStoreFacade storeFacade;

    public PersistentBundle(MeasurementSettingsStoreFacade storeFacade) {
        this.storeFacade = storeFacade;
    }
}
