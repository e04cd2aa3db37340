/*
 * Deferred action that applies a captured gear number to a chart fragment when invoked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetGearAction extends Lambda implements Function0
{
    public final ChartFragment owner;
    public final Integer gear;

    public SetGearAction(final ChartFragment owner, final Integer gear) {
        super(0);
        this.owner = owner;
        this.gear = gear;
    }

    @Override
    public Object invoke() {
        final ChartFragment owner = this.owner;
        final Integer gear = this.gear;
        // The gear is unboxed at invocation, not at construction, so a null gear only fails here,
        // with a check error naming gear.
        Intrinsics.checkNotNullExpressionValue((Object)gear, "gear");
        final int intValue = gear.intValue();
        owner.setGear(intValue);
        return Unit.INSTANCE;
    }
}
