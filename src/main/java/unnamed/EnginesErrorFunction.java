package unnamed;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

/** A failed engines refresh ends as one Unit like a done one, so the stream goes on (OptionalEnginesMapper). */
public final class EnginesErrorFunction implements Function<Throwable, Unit> {
    public final EnginesRepository repository;

    public EnginesErrorFunction(EnginesRepository repository) {
        this.repository = repository;
    }

    @Override
    public Unit apply(Throwable failure) {
        return Unit.INSTANCE;
    }
}
