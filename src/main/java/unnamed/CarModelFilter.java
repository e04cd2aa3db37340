/*
 * Stateless singleton RxJava function that returns Boolean.TRUE for every car model it receives.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import pl.zalroto.dynoroad.db.models.CarModel;

/**
 * Accepts every car model.
 */
public final class CarModelFilter implements Function {
    public static final CarModelFilter INSTANCE;

    @Override
    public final Object apply(final Object o) {
        // An input that is not a CarModel fails here with ClassCastException.
        final CarModel carModel = (CarModel)o;
        return Boolean.TRUE;
    }

    static {
        INSTANCE = new CarModelFilter();
    }
}
