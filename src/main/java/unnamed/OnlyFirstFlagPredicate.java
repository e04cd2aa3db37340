package unnamed;

public final class OnlyFirstFlagPredicate implements Predicate3 {
    public static final OnlyFirstFlagPredicate INSTANCE = new OnlyFirstFlagPredicate();

    @Override
    public final boolean accepts(Object obj) {
        ReportSettingsOwner.Flags it = (ReportSettingsOwner.Flags) obj;
        // True only when first is set and second is clear.
        return it.first && !it.second;
    }
}
