/*
 * Mapper that ignores each Unit it receives and always returns the same Boolean given at
 * construction.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

public final class ConstantBooleanMapper implements Function {
    public final Boolean value;

    public ConstantBooleanMapper(Boolean bool) {
        this.value = bool;
    }

    @Override
    public final Object apply(Object obj) {
        Boolean value = this.value;
        Unit ignored = (Unit) obj;
        return value;
    }
}
