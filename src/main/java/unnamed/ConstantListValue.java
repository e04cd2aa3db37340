/*
 * Constant value holding a list of constants whose Kotlin type is computed from a module through a
 * stored callback. getType calls that callback with the given module every time and returns its
 * result unchanged.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class ConstantListValue extends ConstantValue<List<? extends ConstantValue<?>>> {
  /**
   * Invoked on every getType call; the computed type is not cached.
   */
  public final OneArgCallback<ModuleDescriptor, KotlinType> computeType;

  @Override
  public KotlinType getType(ModuleDescriptor module) {
    Intrinsics.checkNotNullParameter(module, "module");
    KotlinType kotlinType = this.computeType.invoke(module);
    if (!KotlinBuiltIns.isArray(kotlinType)) {
      // getDeclarationDescriptor may return null, and the primitive-array lookup is then skipped.
      ClassifierDescriptor classifier = kotlinType.getConstructor().getDeclarationDescriptor();
      if (!(classifier != null && KotlinBuiltIns.getPrimitiveArrayType(classifier) != null)
          && !CollectionUtils2.isConstructedFromGivenClass(kotlinType, StandardNames.FqNames.uByteArrayFqName)
          && !CollectionUtils2.isConstructedFromGivenClass(kotlinType, StandardNames.FqNames.uShortArrayFqName)
          && !CollectionUtils2.isConstructedFromGivenClass(kotlinType, StandardNames.FqNames.uIntArrayFqName)
          && CollectionUtils2.isConstructedFromGivenClass(kotlinType, StandardNames.FqNames.uLongArrayFqName)) {
        // the outcome of these checks is not used
      }
    }
    return kotlinType;
  }

  public ConstantListValue(List<? extends ConstantValue<?>> list, OneArgCallback<? super ModuleDescriptor, ? extends KotlinType> oneArgCallback) {
    super(list);
    Intrinsics.checkNotNullParameter(list, "value");
    Intrinsics.checkNotNullParameter(oneArgCallback, "computeType");
    // Unchecked cast that narrows the wildcard types; it holds because the callback only ever
    // receives modules and yields Kotlin types.
    this.computeType = (OneArgCallback<ModuleDescriptor, KotlinType>) oneArgCallback;
  }
}
