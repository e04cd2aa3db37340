package unnamed;

import java.util.Optional;
import kotlin.Triple;

import io.reactivex.rxjava3.functions.Predicate;

public final class PresentOptionalFilter implements Predicate {
    public static final PresentOptionalFilter INSTANCE = new PresentOptionalFilter();

    // Passes triples whose third value is a present optional
    @Override
    public final boolean test(Object triple) {
        // A non-triple input, or a third value of another type, fails the cast.
        return ((Optional) ((Triple) triple).getThird()).isPresent();
    }
}
