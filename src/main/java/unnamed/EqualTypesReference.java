/*
 * Wraps a KotlinTypeChecker as a two-argument function object, so that its equalTypes check can be
 * passed wherever a Function2 is expected. The superclass constructor stores the checker as the
 * bound receiver. invoke casts both arguments to KotlinType, throws on a null argument through
 * Kotlin's parameter checks, and then asks that receiver whether the two types are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;

public final class EqualTypesReference
extends FunctionReference
implements Function2 {
    public EqualTypesReference(KotlinTypeChecker typeEqualityChecker) {
        // Arity 2 matches the two KotlinType arguments that invoke accepts.
        super(2, typeEqualityChecker);
    }

    @Override
    public final String getName() {
        return "equalTypes";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(KotlinTypeChecker.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor of the referenced method: it takes two KotlinType parameters and returns
        // a boolean.
        return "equalTypes(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z";
    }

    @Override
    public Object invoke(Object object, Object object2) {
        KotlinType first = (KotlinType)object;
        KotlinType second = (KotlinType)object2;
        Intrinsics.checkNotNullParameter(first, "p0");
        Intrinsics.checkNotNullParameter(second, "p1");
        return ((KotlinTypeChecker)this.receiver).equalTypes(first, second);
    }
}
