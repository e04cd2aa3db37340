package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IntegerMapper implements ux2 {
    public final CalibrationCardLeftViewModel owner;
    
    public IntegerMapper(final CalibrationCardLeftViewModel owner) {
        this.owner = owner;
    }
    
    @Override
    public final Object d(final Object o) {
        final b83 optional = (b83)o;
        final CalibrationCardLeftViewModel owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        final Integer n = (Integer)optional.a();
        // The same integer fills both slots of the pair handed to the validator.
        return owner.calibrationSpeedDiffValidator.validate(new n83<>(n, n));
    }
}
