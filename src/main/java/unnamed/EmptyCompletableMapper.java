/*
 * Stateless shared mapper that turns a Unit signal into an empty Optional; input other than a Unit
 * fails the cast.
 */
package unnamed;

import kotlin.Unit;

import java.util.Optional;

public final class EmptyCompletableMapper implements ThrowingFunction {
    public static final EmptyCompletableMapper INSTANCE = new EmptyCompletableMapper();

    @Override
    public final Object apply(Object o) {
        Unit unit = (Unit) o;
        return Optional.empty();
    }
}
