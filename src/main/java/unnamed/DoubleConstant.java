package unnamed;

public final class DoubleConstant extends ConstValue<Double> {
    public DoubleConstant(double value) {
        super(Double.valueOf(value));
    }

    @Override
    public Event2 getType(Module module) {
        NullChecks.checkParameter(module, "module");
        // The type is the module's built-in primitive double.
        SimpleTypeRef type = module.getBuiltIns().getPrimitiveType(PrimitiveKind.DOUBLE);
        NullChecks.checkExpressionValue(type, "module.builtIns.doubleType");
        return type;
    }

    @Override
    public String toString() {
        return ((Number) value).doubleValue() + ".toDouble()";
    }
}
