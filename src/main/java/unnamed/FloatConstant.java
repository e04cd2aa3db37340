/*
 * Wraps a float as a Kotlin constant value. Its type is the module's built-in primitive Float
 * type, and its text is the number followed by .toFloat(); for example, 1.5 prints as
 * 1.5.toFloat().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class FloatConstant extends ConstantValue<Float> {

    public FloatConstant(float value) {
        super(value);
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        // A null module throws at once, before the built-ins are looked up.
        Intrinsics.checkNotNullParameter(module, "module");
        SimpleType type = module.getBuiltIns().getPrimitiveKotlinType(PrimitiveType.FLOAT);
        Intrinsics.checkNotNullExpressionValue(type, "module.builtIns.floatType");
        return type;
    }

    @Override
    public String toString() {
        // The stored value is read through Number, so the printed float is the wrapped value
        // itself.
        return ((Number) getValue()).floatValue() + ".toFloat()";
    }
}
