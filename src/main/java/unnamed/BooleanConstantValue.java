package unnamed;

import java.util.Objects;

public final class BooleanConstantValue extends ConstantValue<Boolean> {

    public BooleanConstantValue(boolean z) {
        super(Boolean.valueOf(z));
    }

    @Override
    public KotlinType getType(Module module) {
        NullChecks.checkParameter(module, "module");
        BuiltInsProvider builtIns = module.getBuiltIns();
        Objects.requireNonNull(builtIns);
        SimpleType booleanType = builtIns.getPrimitiveKotlinType(PrimitiveType.BOOLEAN);
        if (booleanType == null) {
            BuiltInsProvider.reportNullReturn(63);
            throw null;
        }
        NullChecks.checkExpression(booleanType, "module.builtIns.booleanType");
        return booleanType;
    }
}
