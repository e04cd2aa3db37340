/*
 * Custom supertype step for the Kotlin reflection type checker. Each type it receives is reduced
 * to its lower bound if flexible, substituted with the stored substitutor in invariant position,
 * and returned as a simple type. The checker context and the substitutor are fixed at construction
 * and used for every call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;

public final class TypeRefiner extends TypeCheckerState.SupertypesPolicy.DoCustomTransform {

    public final ClassicTypeSystemContext checker;
    public final TypeSubstitutor substitutor;

    public TypeRefiner(ClassicTypeSystemContext checker, TypeSubstitutor substitutor) {
        this.checker = checker;
        this.substitutor = substitutor;
    }

    @Override
    public SimpleTypeMarker transformType(TypeCheckerState context, KotlinTypeMarker type) {
        SimpleTypeMarker b;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");

        // Taking the lower bound first makes the substituted type a candidate for asSimpleType.
        // Substituting in invariant position applies no variance projection to the result.
        KotlinType i = this.substitutor.safeSubstitute((KotlinType) this.checker.lowerBoundIfFlexible(type), Variance.INVARIANT);
        Intrinsics.checkNotNullExpressionValue(i, "substitutor.safeSubstitute(\n                        type.lowerBoundIfFlexible() as KotlinType,\n                        Variance.INVARIANT\n                    )");

        b = this.checker.asSimpleType(i);
        // asSimpleType may return null when the substituted type is not simple; checkNotNull then
        // throws instead of returning null to the type checker.
        Intrinsics.checkNotNull(b);
        return b;
    }
}
