/*
 * Kotlin reflection constant for an unsigned int stored as a Java int. getType resolves the UInt
 * class through the module and its dependencies, and toString renders the value as Kotlin source.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.UnsignedValueConstant;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

/** A {@code kotlin.UInt} value. */
public final class UnsignedIntValue extends UnsignedValueConstant<Integer> {
  public UnsignedIntValue(int value) {
    super(value);
  }

  @Override
  public KotlinType getType(ModuleDescriptor module) {
    Intrinsics.checkNotNullParameter(module, "module");
    // If no UInt class is found, or it yields no default type, an error type of kind
    // NOT_FOUND_UNSIGNED_TYPE is returned instead, so the result is never null.
    ClassDescriptor uIntClass = FindClassInModuleKt.findClassAcrossModuleDependencies(module, StandardNames.FqNames.uInt);
    SimpleType type;
    if (uIntClass == null) {
      type = null;
    } else {
      type = uIntClass.getDefaultType();
    }
    if (type == null) {
      type = ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UInt");
      Intrinsics.checkNotNullExpressionValue(type, "createErrorType(\"Unsigned type UInt not found\")");
    }
    return type;
  }

  @Override
  public String toString() {
    // The int is printed as signed with a .toUInt() suffix: 7 gives 7.toUInt(), and a stored -1
    // gives -1.toUInt().
    return ((Number) getValue()).intValue() + ".toUInt()";
  }
}
