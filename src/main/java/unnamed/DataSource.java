package unnamed;

/**
 * The preconditions the stores, the migration and the device dispatcher run before their work. What the
 * app's own checks verified is not in the source, so check() verifies nothing yet; the calls stay where the
 * code makes them.
 */
public class DataSource {

    public void check() {
    }
}
