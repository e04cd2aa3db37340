package unnamed;

import java.util.List;

/**
 * A constant list value whose type is computed per module by a callback.
 */
public final class ConstantListValue extends ConstantValue<List<? extends ConstantValue<?>>> {
  public final OneArgCallback<Module, KotlinType> computeType;

  @Override
  public KotlinType getType(Module module) {
    Intrinsics.checkNotNullParameter(module, "module");
    // The callback runs on every call; its result is not cached.
    KotlinType kotlinType = this.computeType.invoke(module);
    if (!BuiltInsProvider.isArray(kotlinType)) {
      Classifier classifier = kotlinType.getConstructor().getDeclarationDescriptor();
      if (!(classifier != null && BuiltInsProvider.getPrimitiveArrayType(classifier) != null)
          && !BuiltInsProvider.isConstructedFromGivenClass(kotlinType, BuiltInNames.ClassNames.uByteArray.toSafe())
          && !BuiltInsProvider.isConstructedFromGivenClass(kotlinType, BuiltInNames.ClassNames.uShortArray.toSafe())
          && !BuiltInsProvider.isConstructedFromGivenClass(kotlinType, BuiltInNames.ClassNames.uIntArray.toSafe())
          && BuiltInsProvider.isConstructedFromGivenClass(kotlinType, BuiltInNames.ClassNames.uLongArray.toSafe())) {
        // the outcome of these checks is not used
      }
    }
    return kotlinType;
  }

  public ConstantListValue(List<? extends ConstantValue<?>> list, OneArgCallback<? super Module, ? extends KotlinType> oneArgCallback) {
    super(list);
    Intrinsics.checkNotNullParameter(list, "value");
    Intrinsics.checkNotNullParameter(oneArgCallback, "computeType");
    // The unchecked cast holds because the callback only takes a Module and only returns a
    // KotlinType.
    this.computeType = (OneArgCallback<Module, KotlinType>) oneArgCallback;
  }
}
