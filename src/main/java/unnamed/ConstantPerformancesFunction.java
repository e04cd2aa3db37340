/*
 * Lets an RxJava chain swap any upstream item for the one performances model captured at
 * construction; the same instance comes back on every call.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import pl.zalroto.dynoroad.rest.model.PerformancesGetModel;

/**
 * Returns the given performances model whatever the input.
 */
public final class ConstantPerformancesFunction implements Function {

    public final PerformancesGetModel performances;

    public ConstantPerformancesFunction(PerformancesGetModel performances) {
        this.performances = performances;
    }

    @Override
    public final Object apply(Object unit) {
        return performances;
    }
}
