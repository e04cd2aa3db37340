/*
 * Returns the value parameter at the stored index of a function descriptor, cast to
 * SharedComponentMarker, each time invoke runs.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ValueParameterAccessor extends Lambda implements Function0 {
    public final FunctionDescriptor descriptor;
    public final int index;

    @Override
    public Object invoke() {
        // An index outside the list throws from get, and a null element throws in the check below.
        Object parameter = descriptor.getValueParameters().get(index);
        Intrinsics.checkNotNullExpressionValue(parameter, "descriptor.valueParameters[i]");
        return (SharedComponentMarker) parameter;
    }

    public ValueParameterAccessor(FunctionDescriptor function, int n) {
        super(0);
        descriptor = function;
        index = n;
    }
}
