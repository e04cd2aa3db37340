package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class NotEqualsPredicate implements Function {

    public static final NotEqualsPredicate INSTANCE = new NotEqualsPredicate();

    @Override
    public final Object apply(Object obj) {

        final Pair2 pair2 = (Pair2) obj;
        final OptionalValue optional = (OptionalValue) pair2.first;
        final String other = (String) pair2.second;

        final Object racerName = optional.value;

        // An empty value compares as "", so an empty value against "" gives false.
        return !Intrinsics.areEqual(racerName == null ? "" : racerName, other);
    }
}
