package unnamed;

/** A {@code kotlin.UInt} value. */
public final class UnsignedIntValue extends UnsignedConstant<Integer> {
  public UnsignedIntValue(int value) {
    super(value);
  }

  @Override
  public TypeSystemCommonBackend getType(Module module) {
    Intrinsics.e(module, "module");
    // If UInt is missing from the module's dependencies, an error type is returned instead of
    // null.
    ClassDescriptor3 uIntClass = ModuleLookup.findClassAcrossModuleDependencies(module, BuiltInNames.FqNames.uInt);
    SimpleType type;
    if (uIntClass == null) {
      type = null;
    } else {
      type = uIntClass.getDefaultType();
    }
    if (type == null) {
      type = ErrorTypes.createErrorType("Unsigned type UInt not found");
      Intrinsics.d(type, "createErrorType(\"Unsigned type UInt not found\")");
    }
    return type;
  }

  @Override
  public String toString() {
    // Renders as Kotlin source; for example, 5 becomes "5.toUInt()". A negative stored int prints
    // with a minus sign.
    return ((Number) value).intValue() + ".toUInt()";
  }
}
