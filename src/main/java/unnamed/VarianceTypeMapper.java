/*
 * Substitutes captured types in Kotlin reflection type inference. A captured type constructor
 * gives back its own projection, with star projections turned into out-projections. Any other
 * constructor gives null, which means no substitution.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import kotlin.jvm.internal.Intrinsics;

public final class VarianceTypeMapper extends TypeConstructorSubstitution {
    
    @Override
    public TypeProjection get(TypeConstructor key) {
        Intrinsics.checkNotNullParameter(key, "key");

        CapturedTypeConstructor typeKey = key instanceof CapturedTypeConstructor
                ? (CapturedTypeConstructor) key
                : null;
        // Non-captured constructors return null, so only captured types are replaced.
        if (typeKey == null) {
            return null;
        }

        if (typeKey.getProjection().isStarProjection()) {
            // A star projection becomes an out-projection of the same type.
            return new TypeProjectionImpl(Variance.OUT_VARIANCE, typeKey.getProjection().getType());
        }

        return typeKey.getProjection();
    }
}
