package unnamed;

import pl.zalroto.dynoroad.rest.model.VehiclesEnginesModel;

public final class HasEnginesPredicate implements Predicate3 {
    public static final HasEnginesPredicate INSTANCE = new HasEnginesPredicate();

    @Override
    public final boolean test(Object o) {
        TripleHolder pair = (TripleHolder) o;
        return !((VehiclesEnginesModel) pair.second).getCollection().isEmpty();
    }
}
