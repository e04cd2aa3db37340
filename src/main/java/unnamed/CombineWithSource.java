/*
 * Pairs each incoming Optional, as the first element, with the Optional captured at construction,
 * as the second.
 */
package unnamed;

import java.util.Optional;
import kotlin.Pair;

public final class CombineWithSource implements ThrowingFunction
{
    public final Optional source;

    public CombineWithSource(final Optional optional) {
        this.source = optional;
    }

    @Override
    public final Object apply(final Object o) {
        final Optional optional = this.source;
        final Optional optional2 = (Optional)o;
        // Either Optional may be empty; both pass through unchanged.
        return new Pair<>(optional2, optional);
    }
}
