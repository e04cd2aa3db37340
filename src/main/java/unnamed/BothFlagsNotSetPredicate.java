package unnamed;

public final class BothFlagsNotSetPredicate implements Predicate3 {
    public static final BothFlagsNotSetPredicate INSTANCE = new BothFlagsNotSetPredicate();

    @Override
    public final boolean test(Object obj) {
        Pair2 pair = (Pair2) obj;
        boolean booleanValue = (Boolean) pair.first;
        boolean booleanValue2 = (Boolean) pair.second;
        // True unless both values are true; a null in either slot throws on unboxing.
        return !booleanValue || !booleanValue2;
    }
}
