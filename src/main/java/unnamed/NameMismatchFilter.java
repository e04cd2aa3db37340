/*
 * Stateless RxJava function, used through one instance. It returns true when the optional value in
 * a pair's first slot, or an empty string if absent, differs from the string in the second slot.
 */
package unnamed;

import java.util.Optional;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class NameMismatchFilter implements Function {
    public static final NameMismatchFilter INSTANCE;

    @Override
    public final Object apply(final Object o) {
        final Pair pair = (Pair)o;
        final Optional brand = (Optional)pair.getFirst();
        final String input = (String)pair.getSecond();
        final Object name = brand.orElse(null);
        final String empty = "";
        Object compared;
        if (name == null) {
            compared = empty;
        }
        else {
            compared = name;
        }
        // XOR with true negates the equality check. Example: value "Alpha" with input "Alpha"
        // gives false; with input "Alp" it gives true.
        return Intrinsics.areEqual(compared, input) ^ true;
    }

    static {
        INSTANCE = new NameMismatchFilter();
    }
}
