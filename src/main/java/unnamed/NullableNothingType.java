package unnamed;

/**
 * A constant whose value is null and whose type is the module's nullable Nothing type.
 */
public final class NullableNothingType extends ConstantValue<Void> {

    public NullableNothingType() {
        super(null);
    }

    @Override
    public Event2 a(Module module) {
        Intrinsics.e(module, "module");

        SimpleType nullableNothingType = module.s().p().makeNullableAsSpecified(true);
        // A null type never returns from here, because this path always ends in a throw.
        if (nullableNothingType == null) {
            BuiltInsProvider.a(49);
            throw null;
        }
        Intrinsics.d(nullableNothingType, "module.builtIns.nullableNothingType");
        return nullableNothingType;
    }
}
