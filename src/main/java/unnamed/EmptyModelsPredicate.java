package unnamed;

import pl.zalroto.dynoroad.rest.model.VehiclesModelsModel;

public final class EmptyModelsPredicate implements ThrowingPredicate {
    public static final EmptyModelsPredicate INSTANCE = new EmptyModelsPredicate();

    @Override
    public final boolean test(Object obj) {
        // True when the models collection, held in the holder's second slot, is empty.
        return ((VehiclesModelsModel) ((TripleHolder) obj).second).getCollection().isEmpty();
    }
}
