/*
 * Stateless mapper that ignores its Unit input and always returns 8, shared through INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ConstantEightMapper implements ThrowingFunction<Unit, Integer> {
    public static final ConstantEightMapper INSTANCE = new ConstantEightMapper();

    @Override
    final public Integer apply(Unit item) {
        return 8;
    }
}
