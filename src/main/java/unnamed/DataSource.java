package unnamed;

/**
 * The app's preconditions, checked before work that needs them (App enables them at start).
 * (Smallest version the device part needs: nothing is enforced here; the lead's copy rules.)
 */
public class DataSource {
    public void check() {
    }
}
