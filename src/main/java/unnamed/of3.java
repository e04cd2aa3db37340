package unnamed;

/**
 * A feature that ve3.FeatureSettings.z tells on or off; a is the one PowerStateProvider asks about.
 */
public final class of3 {
    public static final of3 a = new of3();

    private of3() {
    }
}
