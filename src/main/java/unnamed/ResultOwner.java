package unnamed;

/**
 * Owner of a repository that is loaded again on each tick (LongResultMapper).
 */
public final class ResultOwner {
    public final Repository repository;

    public ResultOwner(Repository repository) {
        this.repository = repository;
    }

    public interface Repository {
        Object load();
    }
}
