/*
 * Wraps a double as a Kotlin constant value whose type is the module's built-in Double type and
 * whose text form is written as a conversion call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class DoubleConstant extends ConstantValue<Double> {
    public DoubleConstant(double value) {
        super(Double.valueOf(value));
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        // Rejects a null module before builtIns is read.
        Intrinsics.checkNotNullParameter(module, "module");
        SimpleType type = module.getBuiltIns().getDoubleType();
        Intrinsics.checkNotNullExpressionValue(type, "module.builtIns.doubleType");
        return type;
    }

    @Override
    public String toString() {
        return ((Number) getValue()).doubleValue() + ".toDouble()";
    }
}
