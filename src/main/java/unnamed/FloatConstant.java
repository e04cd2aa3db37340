package unnamed;

public final class FloatConstant extends ConstantValue<Float> {

    public FloatConstant(float value) {
        super(value);
    }

    @Override
    public KotlinType getType(Module module) {
        Intrinsics.checkNotNullParameter(module, "module");
        // The float type comes from the given module's built-ins.
        SimpleType type = module.getBuiltIns().getPrimitiveType(PrimitiveKind.FLOAT);
        Intrinsics.checkNotNullExpressionValue(type, "module.builtIns.floatType");
        return type;
    }

    @Override
    public String toString() {
        // Renders 1.5 as "1.5.toFloat()".
        return ((Number) value).floatValue() + ".toFloat()";
    }
}
