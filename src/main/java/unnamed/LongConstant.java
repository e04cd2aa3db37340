package unnamed;

import java.util.Objects;

public final class LongConstant extends ConstantValue<Long> {
    public LongConstant(long value) {
        super(value);
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        KotlinBuiltIns builtIns = module.getBuiltIns();
        Objects.requireNonNull(builtIns);
        SimpleType longType = builtIns.getPrimitiveKotlinType(PrimitiveType.LONG);
        // A missing long type is reported and throw null raises a NullPointerException; otherwise
        // the type is returned.
        if (longType == null) {
            KotlinBuiltIns.$$$reportNull$$$0(59);
            throw null;
        } else {
            Intrinsics.checkNotNullExpressionValue(longType, "module.builtIns.longType");
            return longType;
        }
    }

    @Override
    public String toString() {
        // Renders the number followed by .toLong(), so 5 gives "5.toLong()".
        return ((Number) value).longValue() + ".toLong()";
    }
}
