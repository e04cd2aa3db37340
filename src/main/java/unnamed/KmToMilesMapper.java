package unnamed;

public final class KmToMilesMapper implements ThrowingFunction {
    public static final KmToMilesMapper INSTANCE = new KmToMilesMapper();

    @Override
    public final Object apply(Object it) {
        // Only the second pair value is used, truncated to int before scaling: 100 km gives 62.
        return CollectionUtils2.roundToInt(((Number) ((Pair) it).second).intValue() * 0.6213712F);
    }
}
