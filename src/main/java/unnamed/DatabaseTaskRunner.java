package unnamed;

/**
 * Runs its tasks on the database schedulers it is made with (by ObjectFactory).
 */
public final class DatabaseTaskRunner {
    public final DatabaseSchedulers schedulers;

    public DatabaseTaskRunner(DatabaseSchedulers schedulers) {
        this.schedulers = schedulers;
    }
}
