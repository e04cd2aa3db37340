package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

public final class ValidityPredicate3 implements Predicate {
    public static final ValidityPredicate3 INSTANCE = new ValidityPredicate3();

    @Override
    public final boolean test(Object obj) {
        SettingsStore.SettingsParams settingsParams = (SettingsStore.SettingsParams) obj;
        boolean first = settingsParams.first;
        boolean second = settingsParams.second;
        // Fails only when first is true and second is false.
        return !first || second;
    }
}
