/*
 * Kotlin reflection constant holding a long value. Its type resolves to the module's built-in Long
 * type, and toString renders it as Kotlin source text such as "42.toLong()".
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

public final class LongConstant extends ConstantValue<Long> {
    public LongConstant(long value) {
        super(value);
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        KotlinBuiltIns builtIns = module.getBuiltIns();
        Objects.requireNonNull(builtIns);
        SimpleType longType = builtIns.getPrimitiveKotlinType(PrimitiveType.LONG);
        if (longType == null) {
            // When the primitive lookup yields null, getLongType is called so the built-ins can
            // raise their own error; throw null ends this path with a NullPointerException if it
            // returns.
            builtIns.getLongType(); // reports the null return, as KotlinBuiltIns does
            throw null;
        } else {
            Intrinsics.checkNotNullExpressionValue(longType, "module.builtIns.longType");
            return longType;
        }
    }

    @Override
    public String toString() {
        // The value is read through Number, so 5L prints as "5.toLong()".
        return ((Number) getValue()).longValue() + ".toLong()";
    }
}
