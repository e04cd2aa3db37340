package unnamed;

public final class UShortConstant extends ConstantValue<Short> {
    public UShortConstant(short s) {
        super(Short.valueOf(s));
    }

    @Override
    public String toString() {
        return ((Number) value).intValue() + ".toUShort()";
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        SimpleType type;
        Intrinsics.checkNotNullParameter(module, "module");
        ClassDescriptor classDescriptor = CollectionUtils2.findClassAcrossModuleDependencies(module, BuiltInTypeNames.ClassIds.U_SHORT);
        SimpleType defaultType = classDescriptor == null ? null : classDescriptor.getDefaultType();
        if (defaultType == null) {
            type = ErrorUtils.createErrorType("Unsigned type UShort not found");
            Intrinsics.checkNotNullExpressionValue(type, "createErrorType(\"Unsigned type UShort not found\")");
        } else {
            type = defaultType;
        }
        return type;
    }
}
