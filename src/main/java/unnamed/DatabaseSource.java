package unnamed;

/**
 * The Rx face of the vehicle timestamps store (DatabaseSchedulers): the Observables made from it
 * subscribe through its schedulers.
 */
public final class DatabaseSource {
    public final DatabaseSchedulers schedulers;

    public DatabaseSource(DatabaseSchedulers schedulers) {
        this.schedulers = schedulers;
    }
}
