/*
 * Stateless RxJava mapper that unwraps the Optional in a Triple's third slot, keeping the first
 * two slots and narrowing the second to an int.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;
import kotlin.Triple;

public final class TripleMapper implements Function {
    public static final TripleMapper INSTANCE;
    
    static {
        INSTANCE = new TripleMapper();
    }
    
    @Override
    public final Object apply(final Object o) {
        final Triple tripleHolder = (Triple)o;
        final CarEditViewModel.ChangeCarParams changeCarParams = (CarEditViewModel.ChangeCarParams)tripleHolder.getFirst();
        // Any Number is accepted and truncated to int, e.g. 7L gives 7.
        final int intValue = ((Number)tripleHolder.getSecond()).intValue();
        // An empty Optional makes get throw NoSuchElementException.
        return new Triple<>(changeCarParams, intValue, ((Optional)tripleHolder.getThird()).get());
    }
}
