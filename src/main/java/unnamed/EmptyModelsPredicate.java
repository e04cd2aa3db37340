/*
 * Singleton RxJava filter over triples that passes only when the middle VehiclesModelsModel's
 * collection is empty. The first and third values are ignored.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Triple;

import pl.zalroto.dynoroad.rest.model.VehiclesModelsModel;

public final class EmptyModelsPredicate implements Predicate<Triple<?, VehiclesModelsModel, ?>> {
    public static final EmptyModelsPredicate INSTANCE = new EmptyModelsPredicate();

    @Override
    public final boolean test(Triple<?, VehiclesModelsModel, ?> obj) {
        return obj.getSecond().getCollection().isEmpty();
    }
}
