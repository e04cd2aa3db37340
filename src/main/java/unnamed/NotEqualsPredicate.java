/*
 * Maps a Pair of an Optional and a string to whether they differ, treating an empty Optional as
 * the empty string; e.g. (empty, "") gives false and (Optional.of("A"), "B") gives true.
 */
package unnamed;

import java.util.Optional;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class NotEqualsPredicate implements Function {

    public static final NotEqualsPredicate INSTANCE = new NotEqualsPredicate();

    @Override
    public final Object apply(Object obj) {

        final Pair pair2 = (Pair) obj;
        final Optional optional = (Optional) pair2.getFirst();
        final String other = (String) pair2.getSecond();

        final Object racerName = optional.orElse(null);

        return !Intrinsics.areEqual(racerName == null ? "" : racerName, other);
    }
}
