package unnamed;

/**
 * Callable reference to TypeEqualityChecker.equalTypes that takes two arguments.
 */
public final class EqualTypesReference
extends FunctionReference
implements BinaryFunction {
    public EqualTypesReference(TypeEqualityChecker typeEqualityChecker) {
        super(2, typeEqualityChecker);
    }

    @Override
    public final String getName() {
        return "equalTypes";
    }

    @Override
    public final DeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(TypeEqualityChecker.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor: two KotlinType parameters and a boolean result. It must agree with
        // getName and getOwner.
        return "equalTypes(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z";
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Event first = (Event)object;
        Event second = (Event)object2;
        // Null arguments fail here, before the checker is called.
        Intrinsics.checkNotNullParameter(first, "p0");
        Intrinsics.checkNotNullParameter(second, "p1");
        return ((TypeEqualityChecker)this.receiver).equalTypes(first, second);
    }
}
