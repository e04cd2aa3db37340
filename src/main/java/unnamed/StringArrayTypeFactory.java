package unnamed;

/**
 * Builds the array-of-string type from the built-ins of a module.
 */
public final class StringArrayTypeFactory extends Lambda implements Function1 {
    public final BuiltInsProvider builtIns;

    public StringArrayTypeFactory(BuiltInsProvider builtIns) {
        super(1);
        this.builtIns = builtIns;
    }

    @Override
    public Object invoke(Object o) {
        Module module = (Module) o;
        Intrinsics.checkNotNullParameter(module, "module");
        SimpleType arrayType = module.getBuiltIns().getArrayType(Variance.INVARIANT, this.builtIns.getStringType());
        Intrinsics.checkNotNullExpressionValue(arrayType, "module.builtIns.getArrayType(Variance.INVARIANT, stringType)");
        return arrayType;
    }

}
