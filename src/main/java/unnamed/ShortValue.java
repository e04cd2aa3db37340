/*
 * A Kotlin reflection constant holding a short. Its type is the module's built-in primitive SHORT
 * type, and toString renders it as Kotlin source text.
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

public final class ShortValue extends ConstantValue<Short> {
    @Override
    public KotlinType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        KotlinBuiltIns builtIns = module.getBuiltIns();
        Objects.requireNonNull(builtIns);
        // The type comes from the given module's built-ins, so each module yields its own SHORT
        // type.
        SimpleType type = builtIns.getPrimitiveKotlinType(PrimitiveType.SHORT);
        if (type == null) {
            builtIns.getShortType(); // reports the null return, as KotlinBuiltIns does
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(type, "module.builtIns.shortType");
        return type;
    }

    public String toString() {
        // The value is widened to int before appending, so -3 prints as -3.toShort().
        return ((Number) getValue()).intValue() + ".toShort()";
    }

    public ShortValue(short value) {
        // The short is boxed to Short for the generic base.
        super((Short) value);
    }
}
