/*
 * Represents a star projection for one type parameter. It always reports itself as a star
 * projection with out variance. Its type is computed from the parameter by starProjectionType the
 * first time getType is called, not at construction. PUBLICATION mode lets threads race to compute
 * that type, but every caller sees the first value stored. refine ignores the refiner after a null
 * check and returns this same instance.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImplKt;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionBase;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class StarProjectionType extends TypeProjectionBase {
    public final TypeParameterDescriptor typeParameter;
    public final Lazy lazyScope;

    public StarProjectionType(TypeParameterDescriptor typeParameter) {
            super();
            Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
            this.typeParameter = typeParameter;
            // The lazy holder captures only the type parameter, so building the projection does no
            // type computation until getType.
            this.lazyScope = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0)(new Function0() {
                @Override
                public Object invoke() {
                    return StarProjectionImplKt.starProjectionType(StarProjectionType.this.typeParameter);
                }
            }));
        }

    @Override
    public boolean isStarProjection() {
            return true;
        }

    @Override
    public Variance getProjectionKind() {
            return Variance.OUT_VARIANCE;
        }

    @Override
    public KotlinType getType() {
            return (KotlinType)this.lazyScope.getValue();
        }

    @Override
    public TypeProjection refine(KotlinTypeRefiner kotlinTypeRefiner) {
            Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
            return (TypeProjection)this;
        }
}
