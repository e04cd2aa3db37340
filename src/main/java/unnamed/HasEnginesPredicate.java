/*
 * An Rx filter, used through the shared INSTANCE, that keeps a Triple only when the engine
 * collection in its second slot is non-empty.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Triple;

import pl.zalroto.dynoroad.rest.model.VehiclesEnginesModel;

public final class HasEnginesPredicate implements Predicate<Triple<?, VehiclesEnginesModel, ?>> {
    public static final HasEnginesPredicate INSTANCE = new HasEnginesPredicate();

    @Override
    public final boolean test(Triple<?, VehiclesEnginesModel, ?> o) {
        Triple<?, VehiclesEnginesModel, ?> pair = o;
        // The first and third values of the Triple play no part in the result.
        return !pair.getSecond().getCollection().isEmpty();
    }
}
