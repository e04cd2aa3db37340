/*
 * Exposes one flag from the measurement package's flag store, defaulting to true, as a condition
 * check. A second flag is registered, but its handle is not kept.
 */
package unnamed;

public final class AndroidIdDeleteFlag implements ConditionCheck {
    public static final FlagBase<Boolean> deleteFeature;

    static {
        FlagFactory factory = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement"));
        deleteFeature = factory.createFlag("measurement.androidId.delete_feature", true);
        factory.createFlag("measurement.log_androidId_enabled", false);
    }

    @Override
    public final boolean isSatisfied() {
        return deleteFeature.get().booleanValue();
    }
}
