/*
 * Tests a pair of two Booleans and rejects exactly one combination: first true with second false.
 */
package unnamed;
import kotlin.Pair;

import io.reactivex.rxjava3.functions.Predicate;

public final class ActiveResultPredicate implements Predicate {
    public static final ActiveResultPredicate INSTANCE = new ActiveResultPredicate();

    public ActiveResultPredicate() {
    }

    @Override
    public final boolean test(Object o) {
        Pair changeSettingsDetails = (Pair) o;
        boolean first = (Boolean) changeSettingsDetails.getFirst();
        boolean second = (Boolean) changeSettingsDetails.getSecond();
        boolean result = false;
        // Truth table: (true, false) gives false; (true, true), (false, true) and (false, false)
        // give true. A null element throws when unboxed.
        if (!(first && !second)) {
            result = true;
        }
        return result;
    }
}
