/*
 * Wraps a boolean as a Kotlin reflection constant value whose type is resolved from the given
 * module's built-ins as the primitive Boolean type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class BooleanConstantValue extends ConstantValue<Boolean> {

    public BooleanConstantValue(boolean z) {
        // The primitive is boxed through Boolean.valueOf, so every instance holds one of the two
        // cached Boolean objects.
        super(Boolean.valueOf(z));
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        KotlinBuiltIns builtIns = module.getBuiltIns();
        Objects.requireNonNull(builtIns);
        SimpleType booleanType = builtIns.getPrimitiveKotlinType(PrimitiveType.BOOLEAN);
        if (booleanType == null) {
            builtIns.getBooleanType(); // reports the null return, as KotlinBuiltIns does
            // Throwing null raises a NullPointerException, so this path never returns a type.
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(booleanType, "module.builtIns.booleanType");
        return booleanType;
    }
}
