/*
 * Maps its input to whatever the owner's repository load() returns. The input must be a Long or
 * null, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LongResultMapper implements ThrowingFunction {
    public final ResultOwner owner;

    @Override
    public final Object apply(Object obj) {
        ResultOwner resultOwner = this.owner;
        Long l = (Long) obj;
        Intrinsics.checkNotNullParameter(resultOwner, "this$0");
        return resultOwner.repository.load();
    }

    public LongResultMapper(ResultOwner owner) {
        this.owner = owner;
    }
}
