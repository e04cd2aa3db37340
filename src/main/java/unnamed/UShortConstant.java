/*
 * Kotlin reflection constant holding a short meant as an unsigned 16-bit value. toString prints
 * the stored signed value with a .toUShort() suffix. getType looks up the UShort class among the
 * module's dependencies and falls back to an error type when it cannot be resolved.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

public final class UShortConstant extends ConstantValue<Short> {
    public UShortConstant(short s) {
        super(Short.valueOf(s));
    }

    @Override
    public String toString() {
        // The value is printed as stored, so short -1 renders as -1.toUShort(), not 65535.
        return ((Number) getValue()).intValue() + ".toUShort()";
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        SimpleType type;
        Intrinsics.checkNotNullParameter(module, "module");
        ClassDescriptor classDescriptor = FindClassInModuleKt.findClassAcrossModuleDependencies(module, StandardNames.FqNames.uShort);
        SimpleType defaultType = classDescriptor == null ? null : classDescriptor.getDefaultType();
        // Both a missing class and a class without a default type lead to the
        // NOT_FOUND_UNSIGNED_TYPE error type.
        if (defaultType == null) {
            type = ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UShort");
            Intrinsics.checkNotNullExpressionValue(type, "createErrorType(\"Unsigned type UShort not found\")");
        } else {
            type = defaultType;
        }
        return type;
    }
}
