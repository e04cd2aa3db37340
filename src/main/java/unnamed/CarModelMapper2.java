/*
 * Maps a kotlin Pair whose first element is an Optional car model to that car model. It throws
 * NoSuchElementException when the Optional is empty.
 */
package unnamed;

import pl.zalroto.dynoroad.db.models.CarModel;

public final class CarModelMapper2 implements ThrowingFunction {
    public static final CarModelMapper2 INSTANCE = new CarModelMapper2();

    @Override
    public final Object apply(Object pair) {
        return (CarModel) ((java.util.Optional) ((kotlin.Pair) pair).getFirst()).get();
    }
}
