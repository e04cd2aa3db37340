package unnamed;

public final class DefaultBuiltIns extends BuiltInsProvider {
    public static final DefaultBuiltIns DEFAULT = new DefaultBuiltIns(false, 1);

    public DefaultBuiltIns(boolean shouldInitialize, int defaultsMask) {
        super(new StorageManager("DefaultBuiltIns"));
        // bit 0 of the mask replaces the flag by its default value, true
        boolean initializeNow = (defaultsMask & 1) != 0 ? true : shouldInitialize;
        if (initializeNow) {
            initialize(false);
        }
    }
}
